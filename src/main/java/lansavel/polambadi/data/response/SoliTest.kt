/*
 * Soil test payload Gson fills from snake_case JSON keys like "str_list" and "image_urls"; each
 * field stays null when its key is missing.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class SoliTest(

		@field:SerializedName("farmers_attended")
		val farmersAttended: Int? = null,

		@field:SerializedName("str_list")
		val strList: ArrayList<StrListItem>? = null,

		@field:SerializedName("total_farmer_count")
		val totalFarmerCount: Int? = null,

		@field:SerializedName("image_urls")
		val imageUrls: ArrayList<String>? = null
)
