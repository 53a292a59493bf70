/*
 * Holds one soil test result, tied to a farmer and an activity by integer ids, as a request body
 * that Gson turns into JSON. Every property is nullable and defaults to null, so callers set only
 * the values they measured. With Gson's default settings, null properties are left out of the
 * JSON.
 */
package lansavel.polambadi.data.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class AddSoilTestResultRequest(

    var id: Int? = null,

    @SerializedName("available_nitrogen")
    var availableNitrogen: Double? = null,

    var boron: Double? = null,

    @SerializedName("crop_proposed")
    var cropProposed: String? = null,

    var cu: Double? = null,

    @SerializedName("extent_in_acres")
    var extentInAcres: String? = null,

    var fe: Double? = null,

    var ec: Double? = null,

    @SerializedName("fertilizer_dose")
    var fertilizerDose: Double? = null,

    var k: Double? = null,

    var mn: Double? = null,

    var n: Double? = null,

    @SerializedName("organic_carbon")
    var organicCarbon: Double? = null,

    var p: Double? = null,

    var ph: Double? = null,

    var phosphorous: Double? = null,

    var potash: Double? = null,

    @SerializedName("preliminary_farmer_id")
    var preliminaryFarmerId: Int? = null,

    @SerializedName("rbk_activity_id")
    var rbkActivityId: Int? = null,

    @SerializedName("soil_type")
    var soilType: String? = null,

    var sulphur: Double? = null,

    @SerializedName("survey_no")
    var surveyNo: String? = null,

    var zn: Double? = null
)
