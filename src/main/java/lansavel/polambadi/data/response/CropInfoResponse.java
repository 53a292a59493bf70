package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Envelope of pb/crop-info/{id}.
 */
public class CropInfoResponse {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private CropInfo data;
    @SerializedName("message")
    private String message;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public CropInfo getData() { return data; }
    public void setData(CropInfo data) { this.data = data; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
