/*
 * Envelope for a survey list reply: a numeric code, a message and a Surverys payload under data.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class SurveyListResponse(
    @SerializedName("code")
    val code: Int?=null,
    @SerializedName("data")
    val data: Surverys?=null,
    @SerializedName("message")
    val message: String?=null
)
