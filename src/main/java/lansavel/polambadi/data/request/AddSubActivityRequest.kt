/*
 * Carries the values for creating a sub-activity as a Gson request body, with every field held as
 * a nullable string.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

data class AddSubActivityRequest(
    @SerializedName("level")
    var level: String? = null,

    @SerializedName("rbk_activity_id")
    var rbkActivityId: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("rbk_week_id")
    var rbkWeekId: String? = null,

    @SerializedName("activity_type")
    var activityType: String? = null,
)
