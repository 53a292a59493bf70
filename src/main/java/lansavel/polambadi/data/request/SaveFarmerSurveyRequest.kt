/*
 * Describes one farmer survey as a request body that Gson turns into JSON, with each nullable
 * property mapped to a snake_case key by its SerializedName annotation. Every field defaults to
 * null, so callers set only what they have, and Gson leaves null fields out unless it is
 * configured to serialize nulls.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

/**
 * Keys come from the annotations, not the property names: preliminaryFarmerId is sent as
 * preliminary_activity_id, and renaming a property changes nothing in the JSON.
 */
data class SaveFarmerSurveyRequest(


    @SerializedName("available_price")
    var availablePrice: Double? = null,

    @SerializedName("gross_income")
    var grossIncome: Double? = null,

    @SerializedName("harvest_process_cost")
    var harvestProcessCost: Double? = null,

    @SerializedName("rbk_activity_id")
    var rbkActivityId: Int? = null,

    @SerializedName("crop_id")
    var cropId: Int? = null,

    @SerializedName("week_management")
    var weekManagement: Int? = null,

    @SerializedName("seed_cost")
    var seedCost: Double? = null,

    @SerializedName("is_pb_farmer")
    var isPbFarmer: Boolean? = null,

    @SerializedName("plant_protection_cost")
    var plantProtectionCost: Double? = null,

    @SerializedName("yield_in_acres")
    var yieldInAcres: Double? = null,

    @SerializedName("farmer_id")
    var farmerId: Int? = null,

    @SerializedName("preliminary_activity_id")
    var preliminaryFarmerId: Int? = null,

    @SerializedName("total_cultivation_cost")
    var totalCultivationCost: Double? = null,

    @SerializedName("irrigation_eletricity_cost")
    var irrigationEletricityCost: Double? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("net_income")
    var netIncome: Double? = null,

    @SerializedName("land_prepartion_cost")
    var landPrepartionCost: Double? = null,

    @SerializedName("others")
    var others: Double? = null,

    @SerializedName("fertilizer_cost")
    var fertilizerCost: Double? = null
)
