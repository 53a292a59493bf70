/*
 * Holds one survey record as parsed from JSON by Gson: a crop and farmer identified by ids and
 * names, per-stage cultivation costs, yield, price and income figures. Each property is bound to a
 * snake_case JSON key through its SerializedName annotation.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the response leaves null
 * rather than zero. The annotation strings must match the server's keys character for character,
 * including their existing spellings.
 */
data class FarmerSurveyListItem(

	@SerializedName("available_price")
	val availablePrice: Double? = null,

	@SerializedName("gross_income")
	val grossIncome: Double? = null,

	@SerializedName("harvest_process_cost")
	val harvestProcessCost: Double? = null,

	@SerializedName("crop_name")
	val cropName: String? = null,

	@SerializedName("week_management")
	val weekManagement: Double? = null,

	@SerializedName("crop_id")
	val cropId: Int? = null,

	@SerializedName("seed_cost")
	val seedCost: Double? = null,

	@SerializedName("plant_protection_cost")
	val plantProtectionCost: Double? = null,

	@SerializedName("is_pb_farmer")
	val isPbFarmer: Boolean? = null,

	@SerializedName("yield_in_acres")
	val yieldInAcres: Double? = null,

	@SerializedName("total_cultivation_cost")
	val totalCultivationCost: Double? = null,

	@SerializedName("farmer_id")
	val farmerId: Int? = null,

	@SerializedName("irrigation_eletricity_cost")
	val irrigationEletricityCost: Double? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("net_income")
	val netIncome: Double? = null,

	@SerializedName("others")
	val others: Double? = null,

	@SerializedName("land_prepartion_cost")
	val landPrepartionCost: Double? = null,

	@SerializedName("fertilizer_cost")
	val fertilizerCost: Double? = null,

	@SerializedName("farmer_name")
	val farmerName: String? = null
)
