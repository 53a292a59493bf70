/*
 * Holds a crop's id and name as Gson reads them from the keys "id" and "name", with a missing key
 * leaving its field null.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One crop of pb/crops.
 */
public class CropsItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
