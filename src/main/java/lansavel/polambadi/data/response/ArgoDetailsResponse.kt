/*
 * Wraps an AgroData payload with a numeric code and message; keys absent from JSON stay null.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class ArgoDetailsResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: AgroData? = null,

	@field:SerializedName("message")
	val message: String? = null
)
