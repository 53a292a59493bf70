/*
 * Holds one sub-activity record that Gson reads from JSON, with each annotated property filled
 * from its named key.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

/**
 * isEnabled has no annotation, so it defaults to true unless the JSON carries that exact field
 * name.
 */
data class SubActivity(
    @SerializedName("activity_name")
    val activityName: String?=null,
    @SerializedName("speaker_name")
    val speakerName: String?=null,
    @SerializedName("description")
    var description: String?=null,
    @SerializedName("id")
    val id: Int?=null,
    @SerializedName("status")
    val status: String?=null,
    var isEnabled: Boolean = true
)
