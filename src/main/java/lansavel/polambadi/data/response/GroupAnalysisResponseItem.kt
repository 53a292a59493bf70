/*
 * Holds one parsed group analysis entry. Gson fills each property from the snake_case key in its
 * SerializedName, and parses the crop, group and analysis details into their own types.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key absent from the JSON leaves its property null.
 */
data class GroupAnalysisResponseItem (

    @SerializedName("farmers_attended") val farmersAttended: Int? = null,
    @SerializedName("stage_crop_name") val stageCropName: String? = null,
    @SerializedName("decision_taken") val decisionTaken: String? = null,
    @SerializedName("group_name") val groupName: String? = null,
    @SerializedName("crop_name") val cropName: String? = null,
    @SerializedName("stage_crop") val stageCrop: Crop? = null,
    @SerializedName("total_farmer_count") val totalFarmerCount: Int? = null,
    @SerializedName("attendance_image_urls") val attendanceImageUrls: ArrayList<String>? = null,
    @SerializedName("analysis_details") val analysisDetails: ArrayList<AnalysisDetailsItem>? = null,
    @SerializedName("crop") val crop: Crop? = null,
    @SerializedName("group") val group: GroupListItem? = null
)
