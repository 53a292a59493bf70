/*
 * Wraps BalletBoxDetails under the JSON key data, beside a numeric code and message.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class BalletBoxDetailsResponse(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val data: BalletBoxDetails? = null,

    @SerializedName("message")
    val message: String? = null
)
