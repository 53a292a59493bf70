/*
 * Describes a crop by id and name and can nest a list of its own type under "cropList", so one
 * class serves both a single crop and an entry that owns crops, with Gson building the nested list
 * recursively and leaving it null when the key is missing.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A crop of a preliminary farmer, as listed for surveys and soil tests.
 */
public class FarmerCrops {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    /**
     * The crops of this farmer, when the entry is a farmer of the survey lists.
     */
    @SerializedName("cropList")
    private ArrayList<FarmerCrops> cropList;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public ArrayList<FarmerCrops> getCropList() { return cropList; }
    public void setCropList(ArrayList<FarmerCrops> cropList) { this.cropList = cropList; }
}
