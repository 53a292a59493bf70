/*
 * Gson request body for a sub-activity entry carrying a speaker name and a description.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

data class SaveSubActivity(

    @SerializedName("sub_activity_id")
    var rbkActivityId : Int? = null,

    @SerializedName("speaker_name")
    var speakerName : String? = null,

    @SerializedName("description")
    var description : String? = null
)
