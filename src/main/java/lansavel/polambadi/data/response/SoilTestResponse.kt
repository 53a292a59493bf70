/*
 * Gson model of a soil test reply; its "data" object becomes a SoliTest, absent keys null.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class SoilTestResponse(

		@field:SerializedName("code")
		val code: Int? = null,

		@field:SerializedName("data")
		val data: SoliTest? = null,

		@field:SerializedName("message")
		val message: String? = null
)
