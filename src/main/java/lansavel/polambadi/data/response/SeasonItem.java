/*
 * Holds a season's id, name, date range, image URL, year and preliminary id as Gson reads them,
 * with the dates and the year kept as strings, plus weekLocked, which has no annotation and so
 * maps under its field name.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One season card of pb/season/list; weekLocked is set on screen when today lies within its dates.
 */
public class SeasonItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("year")
    private String year;
    /**
     * Boxed, so it can be null; SeasonSelectionActivity saves it to Prefs as 0 in that case.
     */
    @SerializedName("preliminary_id")
    private Integer preliminaryId;
    /**
     * Primitive, so false until set; SeasonSelectionActivity ignores taps on seasons where it is
     * still false.
     */
    private boolean weekLocked;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFromDate() { return fromDate; }
    public void setFromDate(String fromDate) { this.fromDate = fromDate; }
    public String getToDate() { return toDate; }
    public void setToDate(String toDate) { this.toDate = toDate; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    public Integer getPreliminaryId() { return preliminaryId; }
    public void setPreliminaryId(Integer preliminaryId) { this.preliminaryId = preliminaryId; }
    public boolean isWeekLocked() { return weekLocked; }
    public void setWeekLocked(boolean weekLocked) { this.weekLocked = weekLocked; }
}
