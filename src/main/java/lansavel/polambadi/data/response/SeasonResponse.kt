/*
 * Gson model of a season reply: status code, message, and the JSON "data" array read as
 * seasonList.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class SeasonResponse(

		@field:SerializedName("code")
		val code: Int? = null,

		@field:SerializedName("data")
		val seasonList: ArrayList<SeasonItem>? = null,

		@field:SerializedName("message")
		val message: String? = null
)
