/*
 * Holds one farmer entry whose server fields Gson maps through their snake_case keys, plus
 * typeOfMode and isSelected, which carry no annotation and so map under their own field names
 * whenever Gson reads or writes the object.
 */
package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A farmer of a preliminary group with his crops; also the body of pb/preliminary-farmer/crop.
 */
public class PreliminaryFarmerListItem {
    @SerializedName("id")
    private Integer id;
    /**
     * The farmer's id comes under its own key "farmer_id", apart from the entry's "id"; nothing
     * here copies one into the other.
     */
    @SerializedName("farmer_id")
    private Integer farmerId;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("status")
    private String status;
    @SerializedName("crop_detail_list")
    private ArrayList<CropDetailListItem> cropDetailList;
    /**
     * Same element type as cropDetailList but read and written under "crop_details"; the two lists
     * are filled independently, and setting one never changes the other.
     */
    @SerializedName("crop_details")
    private ArrayList<CropDetailListItem> cropDetailsReq;
    /**
     * Field and accessors keep the snake_case name, unlike their neighbours; the annotation fixes
     * the key, so renaming the field would not change the JSON.
     */
    @SerializedName("preliminary_farmer_id")
    private Integer preliminary_farmer_id;
    @SerializedName("rbk_activity_id")
    private Integer rbkActivityId;
    /**
     * No annotation, so Gson maps it under the key "typeOfMode"; it stays null until set.
     */
    private Integer typeOfMode;
    /**
     * Primitive, so it starts false; the setter's parameter shadows the field, which is why it
     * assigns through this.
     */
    private boolean isSelected;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public Integer getFarmerId() { return farmerId; }
    public void setFarmerId(Integer farmerId) { this.farmerId = farmerId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobileNumber() { return mobileNumber; }
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public ArrayList<CropDetailListItem> getCropDetailList() { return cropDetailList; }
    public void setCropDetailList(ArrayList<CropDetailListItem> cropDetailList) { this.cropDetailList = cropDetailList; }
    public ArrayList<CropDetailListItem> getCropDetailsReq() { return cropDetailsReq; }
    public void setCropDetailsReq(ArrayList<CropDetailListItem> cropDetailsReq) { this.cropDetailsReq = cropDetailsReq; }
    public Integer getPreliminary_farmer_id() { return preliminary_farmer_id; }
    public void setPreliminary_farmer_id(Integer preliminary_farmer_id) { this.preliminary_farmer_id = preliminary_farmer_id; }
    public Integer getRbkActivityId() { return rbkActivityId; }
    public void setRbkActivityId(Integer rbkActivityId) { this.rbkActivityId = rbkActivityId; }
    public Integer getTypeOfMode() { return typeOfMode; }
    public void setTypeOfMode(Integer typeOfMode) { this.typeOfMode = typeOfMode; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
}
