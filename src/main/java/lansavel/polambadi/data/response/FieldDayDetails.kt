/*
 * Holds one field day's details read from JSON: cost, date, farmer counts, image links and a list
 * of CostComponentDetailsItem entries.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

/**
 * farmersParticipatedCnt and isEditable are var, so they can change after parsing; isEditable has
 * no key annotation and starts false.
 */
data class FieldDayDetails(
    @SerializedName("cultivation_cost") val cultivationCost: Int? = null,
    @SerializedName("field_date") val fieldDate: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("farmers_participated_cnt") var farmersParticipatedCnt: Int? = null,
    @SerializedName("farmers_attended") val farmersAttended: Int? = null,
    @SerializedName("total_farmer_count") val totalFarmerCount: Int? = null,
    @SerializedName("image_urls") val imageUrls: ArrayList<String>? = null,
    @SerializedName("cost_component_details") val costComponentDetails: ArrayList<CostComponentDetailsItem>? = null,
    var isEditable: Boolean = false
)
