/*
 * Describes a village's area split (irrigated, rainfed, under tanks, projects and tube wells), its
 * total and its major crops, as a Gson-mapped JSON body tied to an activity id and record id.
 */
package lansavel.polambadi.data.request

import lansavel.polambadi.data.response.MajorCropListItem
import com.google.gson.annotations.SerializedName

/**
 * The crop list reuses the response type MajorCropListItem, so changes to that class alter this
 * request's JSON as well.
 */
data class EditVillageDetailsRequest(

	@field:SerializedName("total")
	var total: Double? = null,

	@field:SerializedName("major_crop_list")
	var majorCropList: List<MajorCropListItem>? = null,

	@field:SerializedName("rbk_activity_id")
	var rbkActivityId: Int? = null,

	@field:SerializedName("under_projects")
	var underProjects: Double? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("under_tanks")
	var underTanks: Double? = null,

	@field:SerializedName("irrigated_area")
	var irrigatedArea: Double? = null,

	@field:SerializedName("under_tube_well")
	var underTubeWell: Double? = null,

	@field:SerializedName("rainfed_area")
	var rainfedArea: Double? = null
)
