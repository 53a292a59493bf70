package app.response.implement

import com.google.gson.annotations.SerializedName

/**
 * Data
 */
data class Data(

	@field:SerializedName("chcResponse")
	val chcResponse: ArrayList<ImplementChcResponse> = arrayListOf(),

	@field:SerializedName("totalRevenue")
	val totalRevenue: String? = null,

	@field:SerializedName("page")
	val page: String? = null
)
