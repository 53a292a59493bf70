package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One stage, pest, disease, defender or damage of a crop; isCurrentValue marks the current one.
 */
public class CropInfoItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("is_current_value")
    private boolean isCurrentValue;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isCurrentValue() { return isCurrentValue; }
    public void setCurrentValue(boolean isCurrentValue) { this.isCurrentValue = isCurrentValue; }
}
