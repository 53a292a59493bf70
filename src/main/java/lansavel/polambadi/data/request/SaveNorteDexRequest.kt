/*
 * Gson request body linking a group dynamic id to an activity; both fields optional.
 */
package lansavel.polambadi.data.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SaveNorteDexRequest(
    @SerializedName("group_dynamic_id")
    var groupDynamicId:Int? = null,
    @SerializedName("rbk_activity_id")
    var rbkActivityId:Int? = null
)
