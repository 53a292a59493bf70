/*
 * Wraps the crop list with a numeric code and a message, with Gson filling cropsList from the JSON
 * key "data", so a reply without that key gives null rather than an empty list.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Envelope of pb/crops.
 */
public class CropsResponse {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private ArrayList<CropsItem> cropsList;
    @SerializedName("message")
    private String message;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public ArrayList<CropsItem> getCropsList() { return cropsList; }
    public void setCropsList(ArrayList<CropsItem> cropsList) { this.cropsList = cropsList; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
