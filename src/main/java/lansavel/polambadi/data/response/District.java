/*
 * Holds a district's name and id, filled by Gson from the keys "name" and "id", with an absent key
 * leaving null.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class District {
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private Integer id;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
}
