/*
 * Gson body that sends farmerId, farmerName and farmerMobile under the JSON keys id, name and
 * mobile.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

data class AddEditFarmerRequest(
    @SerializedName("id")
    var farmerId: Int?=null,
    @SerializedName("name")
    var farmerName: String?=null,
    @SerializedName("mobile")
    var farmerMobile: String?=null
)
