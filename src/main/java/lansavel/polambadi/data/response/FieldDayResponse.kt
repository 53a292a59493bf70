/*
 * Wraps a response's numeric code and message around one FieldDayDetails value from the data key.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class FieldDayResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: FieldDayDetails? = null,
    @SerializedName("message") val message: String? = null
)
