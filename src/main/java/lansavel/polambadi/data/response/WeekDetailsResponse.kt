/*
 * Envelope for week details: a code and message alongside an ActivityType payload read from the
 * data key.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class WeekDetailsResponse(
    @SerializedName("code")
    val code: Int?=null,
    @SerializedName("data")
    val data: ActivityType?=null,
    @SerializedName("message")
    val message: String?=null
)
