package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A crop or crop stage named in an analysis.
 */
public class Crop {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
