/*
 * Carries attendance counts, image URLs and a list of PgiListItem from the request package; only
 * pgiList is var, so only it can be reassigned.
 */
package lansavel.polambadi.data.response

import lansavel.polambadi.data.request.PgiListItem
import com.google.gson.annotations.SerializedName

data class PGI(

	@field:SerializedName("farmers_attended")
	val farmersAttended: Int? = null,

	@field:SerializedName("pgi_list")
	var pgiList: ArrayList<PgiListItem?>? = null,

	@field:SerializedName("total_farmer_count")
	val totalFarmerCount: Int? = null,

	@field:SerializedName("image_urls")
	val imageUrls: ArrayList<String?>? = null
)
