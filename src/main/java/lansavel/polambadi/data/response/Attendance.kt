/*
 * Gson maps the attendance response into this class: how many farmers attended, the total farmer
 * count and the uploaded image URLs.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null.
 */
data class Attendance(

	@field:SerializedName("farmers_attended")
	val farmersAttended: Int? = null,

	@field:SerializedName("total_farmer_count")
	val totalFarmerCount: Int? = null,


	@field:SerializedName("image_urls")
	val imageUrls : ArrayList<String>? = null

)
