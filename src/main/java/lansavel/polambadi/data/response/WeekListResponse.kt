/*
 * Gson envelope for the week list call: a status code, an RbkWeekList payload and a message, all
 * nullable and defaulting to null.
 */
package lansavel.polambadi.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WeekListResponse (
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: RbkWeekList? = null,
    @SerializedName("message") val message: String? = null
)
