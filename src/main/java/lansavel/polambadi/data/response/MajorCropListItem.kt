/*
 * Describes one crop entry; its properties are var, so code can change them after parsing.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class MajorCropListItem(

	@field:SerializedName("area_in_acres")
	var areaInAcres: Double? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("source")
	var source: String? = null,

	@field:SerializedName("crop_id")
	var cropId: Int? = null
)
