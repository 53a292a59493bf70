/*
 * Wraps a PGI payload with the reply's code and message, each null if absent.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class PGIResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: PGI? = null,

	@field:SerializedName("message")
	val message: String? = null
)
