/*
 * Reply to a week-one submission; data is typed Any, so Gson fills it with generic maps, lists or
 * primitives.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class Week1SubmitResponse(
    @SerializedName("code")
    val code: Int?=null,
    @SerializedName("data")
    val data: Any?=null,
    @SerializedName("message")
    val message: String?=null
)
