/*
 * Top-level Gson model of the implement listing response; data defaults to an empty Data with an
 * empty chcResponse list.
 */
package app.response.implement

import com.google.gson.annotations.SerializedName

data class ImplementListBaseResponse(

	@field:SerializedName("data")
	val data: Data? = Data(),

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("response")
	val response: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
