/*
 * Gson turns a JSON record into this class of soil test values, such as pH, EC, organic carbon and
 * nutrient levels, along with plot details and a nested PreliminaryFarmer. Each property reads the
 * key named in its @SerializedName annotation. A key missing from the JSON leaves its property at
 * the null default.
 */
package lansavel.polambadi.data.response

import lansavel.polambadi.ui.week1.activity4.PreliminaryFarmer
import com.google.gson.annotations.SerializedName

/**
 * preliminaryFarmerId is the only val, so every other property can be reassigned after parsing.
 */
data class StrListItem(

	@field:SerializedName("mn")
	var mn: Double? = null,

	@field:SerializedName("preliminary_farmer_id")
	val preliminaryFarmerId: Int? = null,

	@field:SerializedName("extent_in_acres")
	var extentInAcres: String? = null,

	@field:SerializedName("organic_carbon")
	var organicCarbon: Double? = null,

	@field:SerializedName("sulphur")
	var sulphur: Double? = null,

	@field:SerializedName("rbk_activity_id")
	var rbkActivityId: Int? = null,

	@field:SerializedName("k")
	var K: Double? = null,

	@field:SerializedName("fertilizer_dose")
	var fertilizerDose: Double? = null,

	@field:SerializedName("phosphorous")
	var phosphorous: Double? = null,

	@field:SerializedName("n")
	var N: Double? = null,

	@field:SerializedName("potash")
	var potash: Double? = null,

	@field:SerializedName("p")
	var P: Double? = null,

	@field:SerializedName("soil_type")
	var soilType: String? = null,

	@field:SerializedName("cu")
	var cu: Double? = null,

	@field:SerializedName("preliminaryFarmer")
	var preliminaryFarmer: PreliminaryFarmer? = null,

	@field:SerializedName("zn")
	var zn: Double? = null,

	@field:SerializedName("available_nitrogen")
	var availableNitrogen: Double? = null,

	@field:SerializedName("survey_no")
	var surveyNo: String? = null,

	@field:SerializedName("ph")
	var ph: Double? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("crop_proposed")
	var cropProposed: String? = null,

	@field:SerializedName("boron")
	var boron: Double? = null,

	@field:SerializedName("ec")
	var ec: Double? = null,

	@field:SerializedName("fe")
	var fe: Double? = null
) {
	// This is declared in the class body rather than the constructor, so equals, hashCode,
	// toString and copy ignore it. It starts as true for each new instance.
	var isEditable: Boolean = true
}
