/*
 * Links a crop to a season and a preliminary id through the keys "crop_id", "season_id" and
 * "preliminary_id", all boxed Integers, so a key missing from the JSON leaves null and a caller
 * that unboxes them must handle it.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The crop chosen for a season, as kept in the login data.
 */
public class SeasonCropListItem {
    @SerializedName("crop_id")
    private Integer cropId;
    @SerializedName("season_id")
    private Integer seasonId;
    @SerializedName("preliminary_id")
    private Integer preliminaryId;

    public Integer getCropId() { return cropId; }
    public void setCropId(Integer cropId) { this.cropId = cropId; }
    public Integer getSeasonId() { return seasonId; }
    public void setSeasonId(Integer seasonId) { this.seasonId = seasonId; }
    public Integer getPreliminaryId() { return preliminaryId; }
    public void setPreliminaryId(Integer preliminaryId) { this.preliminaryId = preliminaryId; }
}
