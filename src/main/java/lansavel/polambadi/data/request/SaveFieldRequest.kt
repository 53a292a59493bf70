/*
 * Request body for saving one field record, serialized by Gson under the annotated snake_case
 * keys.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

/**
 * Both the cost_component_details list and its items may be null.
 */
data class SaveFieldRequest(


    @SerializedName("cultivation_cost")
    var cultivationCost: Int? = null,

    @SerializedName("rbk_activity_id")
    var rbkActivityId: Int? = null,

    @SerializedName("field_date")
    var fieldDate: String? = null,

    @SerializedName("farmers_participated_cnt")
    var farmersParticipatedCnt: Int? = null,

    @SerializedName("cost_component_details")
    var costComponentDetails: List<CostComponentDetailsItem?>? = null
)
