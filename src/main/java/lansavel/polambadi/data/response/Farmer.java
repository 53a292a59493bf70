/*
 * Holds a farmer's id, name and mobile number, which Gson reads from the keys "id", "name" and
 * "mobile" into differently named fields, so the annotations rather than the field names define
 * the JSON mapping, and the mobile number stays a string.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One farmer of pb/farmer/list.
 */
public class Farmer {
    @SerializedName("id")
    private Integer farmerId;
    @SerializedName("name")
    private String farmerName;
    @SerializedName("mobile")
    private String farmerMobile;

    public Integer getFarmerId() { return farmerId; }
    public void setFarmerId(Integer farmerId) { this.farmerId = farmerId; }
    public String getFarmerName() { return farmerName; }
    public void setFarmerName(String farmerName) { this.farmerName = farmerName; }
    public String getFarmerMobile() { return farmerMobile; }
    public void setFarmerMobile(String farmerMobile) { this.farmerMobile = farmerMobile; }
}
