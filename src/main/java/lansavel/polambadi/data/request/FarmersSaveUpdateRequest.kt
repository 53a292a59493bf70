package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

/**
 * Same JSON keys as MelneRoRequest, but the fields cannot be reassigned after construction.
 */
data class FarmersSaveUpdateRequest(
    @SerializedName("group_id") val groupId: Int? = null,
    @SerializedName("save_type") val saveType: String? = null,
    @SerializedName("rbk_activity_id") val rbkActivityId: Int? = null,
    @SerializedName("farmer_ids") val farmerIds: List<Int?>? = null
)
