/*
 * Carries one village's land and crop figures parsed by Gson, with areas as nullable doubles and
 * lists of crops and image URLs.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null, and list
 * elements may be null too.
 */
data class VillageDetails(
    @SerializedName("ac_irrigated_area")
    val acIrrigatedArea: Double?=null,
    @SerializedName("ac_rainfed_area")
    val acRainfedArea: Double?=null,
    @SerializedName("major_crop_list")
    val majorCropList: ArrayList<MajorCropListItem?>?=null,
    @SerializedName("soi_under_projects")
    val soiUnderProjects: Double?=null,
    @SerializedName("ac_total")
    val acTotal: Double?=null,
    @SerializedName("id")
    val id: Int?=null,
    @SerializedName("soi_under_tubewell")
    val soiUnderTubewell: Double?=null,
    @SerializedName("soi_under_tanks")
    val soiUnderTanks: Double?=null,
    @SerializedName("image_urls")
    val imageUrls: ArrayList<String?>?=null
)
