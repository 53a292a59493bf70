/*
 * Holds one week's server fields, its dates kept as raw strings that nothing here parses, together
 * with screen-only flags and a drawable number. The screen fields have no annotation, so Gson maps
 * them under their field names, and as primitives they start false or 0. A screen sets each flag
 * through its setter; nothing in this class derives one flag from another or from the status.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One week of the season (status RUNNING, COMPLETED or YET_TO_START); weekLocked, fromEnabled and clickedWeek are screen state.
 */
public class RbkWeekListItem {
    @SerializedName("id")
    private Integer id;
    /**
     * week_id is a separate key from id; neither is derived from the other here.
     */
    @SerializedName("week_id")
    private Integer weekId;
    @SerializedName("week_name")
    private String weekName;
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;
    @SerializedName("extension_date")
    private String extensionDate;
    @SerializedName("status")
    private String status;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Boxed Boolean, so isSkipped() returns null when the key is absent rather than false.
     */
    @SerializedName("is_skipped")
    private Boolean isSkipped;
    /**
     * Readable through both isWeekLocked and getWeekLocked, which return the same field.
     */
    private boolean weekLocked;
    private boolean fromEnabled;
    /**
     * toEnabled has only getToEnabled, while fromEnabled also has isFromEnabled.
     */
    private boolean toEnabled;
    private boolean clickedWeek;
    /**
     * Starts at 0 and changes only through setDrawable; this class never interprets the number.
     */
    private int drawable;
    private boolean currentWeek;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public Integer getWeekId() { return weekId; }
    public void setWeekId(Integer weekId) { this.weekId = weekId; }
    public String getWeekName() { return weekName; }
    public void setWeekName(String weekName) { this.weekName = weekName; }
    public String getFromDate() { return fromDate; }
    public void setFromDate(String fromDate) { this.fromDate = fromDate; }
    public String getToDate() { return toDate; }
    public void setToDate(String toDate) { this.toDate = toDate; }
    public String getExtensionDate() { return extensionDate; }
    public void setExtensionDate(String extensionDate) { this.extensionDate = extensionDate; }
    public String getStatus() { return status; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setStatus(String status) { this.status = status; }
    public Boolean isSkipped() { return isSkipped; }
    public void setSkipped(Boolean isSkipped) { this.isSkipped = isSkipped; }
    public boolean isWeekLocked() { return weekLocked; }
    public boolean getWeekLocked() { return weekLocked; }
    public void setWeekLocked(boolean weekLocked) { this.weekLocked = weekLocked; }
    public boolean isFromEnabled() { return fromEnabled; }
    public boolean getFromEnabled() { return fromEnabled; }
    public void setFromEnabled(boolean fromEnabled) { this.fromEnabled = fromEnabled; }
    public boolean getToEnabled() { return toEnabled; }
    public void setToEnabled(boolean toEnabled) { this.toEnabled = toEnabled; }
    public boolean isClickedWeek() { return clickedWeek; }
    public void setClickedWeek(boolean clickedWeek) { this.clickedWeek = clickedWeek; }
    public boolean isCurrentWeek() { return currentWeek; }
    public void setCurrentWeek(boolean currentWeek) { this.currentWeek = currentWeek; }
    public int getDrawable() { return drawable; }
    public void setDrawable(int drawable) { this.drawable = drawable; }
}
