/*
 * Mutable Gson request body naming a group, save type, activity and farmer ids;
 * FarmersSaveUpdateRequest reuses these JSON keys.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

data class MelneRoRequest(

    @SerializedName("group_id")
    var groupId: Int? = null,

    @SerializedName("save_type")
    var saveType: String? = null,

    @SerializedName("rbk_activity_id")
    var rbkActivityId: Int? = null,

    @SerializedName("farmer_ids")
    var farmerIds: ArrayList<Int?>? = null,
)
