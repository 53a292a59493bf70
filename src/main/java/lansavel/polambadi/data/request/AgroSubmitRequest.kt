/*
 * Models the request body that records a decision taken for a group, crop stage and activity,
 * serialized by Gson under snake_case keys.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

/**
 * As a data class, it gets equals and copy from these six properties. Ids left unset stay null.
 */
data class AgroSubmitRequest(

    @SerializedName("decision_taken")
    var decisionTaken: String? = null,

    @SerializedName("group_id")
    var groupId: Int? = null,

    @SerializedName("rbk_activity_id")
    var rbkActivityId: Int? = null,

    @SerializedName("stage_crop_id")
    var stageCropId: Int? = null,

    @SerializedName("crop_id")
    var cropId: Int? = null,

    @SerializedName("preliminary_activity_id")
    var preliminaryActivityId: Int? = null,
)
