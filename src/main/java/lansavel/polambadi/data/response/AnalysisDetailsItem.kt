/*
 * Describes one crop analysis entry read from JSON, with status, id, type, nested analysis,
 * numeric value and name, each null when absent; two mutable flags, false by default, hold state
 * changed after parsing.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class AnalysisDetailsItem(

	@field:SerializedName("crop_analysis_status")
	val cropAnalysisStatus: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("crop_analysis")
	val cropAnalysis: CropAnalysis? = null,

	@field:SerializedName("value")
	val value: Double? = null,

	@field:SerializedName("crop_analysis_name")
	val cropAnalysisName: String? = null,

	var isEditable: Boolean =false,

	var canHide: Boolean =false,

)
