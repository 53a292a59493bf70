/*
 * Wraps an attendance reply as an integer code, a message and one FarmerData object read from the
 * "data" key, which stays null when the reply has no such key.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Envelope of pb/farmer-attendance.
 */
public class FarmerAttendanceResponse {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private FarmerData data;
    @SerializedName("message")
    private String message;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public FarmerData getData() { return data; }
    public void setData(FarmerData data) { this.data = data; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
