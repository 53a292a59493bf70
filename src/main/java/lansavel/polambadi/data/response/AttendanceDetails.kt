/*
 * Holds the attended farmer count, the total farmer count and image URLs; any missing JSON key
 * stays null.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class AttendanceDetails(

	@SerializedName("farmers_attended")
	val farmersAttended: Int ?=null,

	@SerializedName("total_farmer_count")
	val totalFarmerCount: Int ?=null,

	@SerializedName("image_urls")
	val imageUrls: ArrayList<String> ?=null
)
