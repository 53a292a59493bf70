/*
 * Wraps a reply whose "data" key holds a list of CropDetailListItem beside the code and message,
 * with Gson typing each element from the field's generic declaration and leaving the list null
 * when "data" is absent.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Envelope of pb/preliminary-farmer/crop.
 */
public class FarmerCropsResponse {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private ArrayList<CropDetailListItem> data;
    @SerializedName("message")
    private String message;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public ArrayList<CropDetailListItem> getData() { return data; }
    public void setData(ArrayList<CropDetailListItem> data) { this.data = data; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
