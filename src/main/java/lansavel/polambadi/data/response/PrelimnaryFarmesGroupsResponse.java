/*
 * Wraps the preliminary groups reply as a code and message beside a Data object read from "data",
 * which holds the group list and image URLs and is null when the key is missing.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Envelope of pb/preliminary-farmer/list.
 */
public class PrelimnaryFarmesGroupsResponse {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
