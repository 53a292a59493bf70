/*
 * Carries image URLs and group analysis items from JSON; a missing key leaves its list null.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class AgroData(

	@field:SerializedName("image_urls")
	val imageUrls: ArrayList<String>? = null,

	@field:SerializedName("group_analysis_response")
	val groupAnalysisResponse: ArrayList<GroupAnalysisResponseItem>? = null
)
