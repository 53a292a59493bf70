package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Envelope of pb/cost-components.
 */
public class CostComponentsResponse {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private ArrayList<CostComponent> data;
    @SerializedName("message")
    private String message;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public ArrayList<CostComponent> getData() { return data; }
    public void setData(ArrayList<CostComponent> data) { this.data = data; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
