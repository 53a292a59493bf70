package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One crop row of a preliminary farmer; viewType 1 marks a row entered on screen, typeOfMode 222 a read-only row.
 */
public class CropDetailListItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("crop_id")
    private Integer cropId;
    @SerializedName("crop_name")
    private String cropName;
    @SerializedName("cultivated_type")
    private String cultivatedType;
    @SerializedName("area_in_acres")
    private Float areaInAcres;
    @SerializedName("status")
    private String status;
    private Integer viewType;
    private Integer typeOfMode;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public Integer getCropId() { return cropId; }
    public void setCropId(Integer cropId) { this.cropId = cropId; }
    public String getCropName() { return cropName; }
    public void setCropName(String cropName) { this.cropName = cropName; }
    public String getCultivatedType() { return cultivatedType; }
    public void setCultivatedType(String cultivatedType) { this.cultivatedType = cultivatedType; }
    public Float getAreaInAcres() { return areaInAcres; }
    public void setAreaInAcres(Float areaInAcres) { this.areaInAcres = areaInAcres; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public Integer getViewType() { return viewType; }
    public void setViewType(Integer viewType) { this.viewType = viewType; }
    public Integer getTypeOfMode() { return typeOfMode; }
    public void setTypeOfMode(Integer typeOfMode) { this.typeOfMode = typeOfMode; }
}
