package lansavel.polambadi.data.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Details of one crop (pb/crop-info/{id}).
 */
public class CropInfo {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("stage_list")
    private ArrayList<CropInfoItem> stageList;
    @SerializedName("pest_list")
    private ArrayList<CropInfoItem> pestList;
    @SerializedName("disease_list")
    private ArrayList<CropInfoItem> diseaseList;
    @SerializedName("defender_list")
    private ArrayList<CropInfoItem> defenderList;
    @SerializedName("crop_damage_list")
    private ArrayList<CropInfoItem> cropDamageList;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public ArrayList<CropInfoItem> getStageList() { return stageList; }
    public void setStageList(ArrayList<CropInfoItem> stageList) { this.stageList = stageList; }
    public ArrayList<CropInfoItem> getPestList() { return pestList; }
    public void setPestList(ArrayList<CropInfoItem> pestList) { this.pestList = pestList; }
    public ArrayList<CropInfoItem> getDiseaseList() { return diseaseList; }
    public void setDiseaseList(ArrayList<CropInfoItem> diseaseList) { this.diseaseList = diseaseList; }
    public ArrayList<CropInfoItem> getDefenderList() { return defenderList; }
    public void setDefenderList(ArrayList<CropInfoItem> defenderList) { this.defenderList = defenderList; }
    public ArrayList<CropInfoItem> getCropDamageList() { return cropDamageList; }
    public void setCropDamageList(ArrayList<CropInfoItem> cropDamageList) { this.cropDamageList = cropDamageList; }
}
