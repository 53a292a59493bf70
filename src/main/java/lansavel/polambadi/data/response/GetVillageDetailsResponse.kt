/*
 * Wraps a response's numeric code and message around one VillageDetails value read from the data
 * key.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class GetVillageDetailsResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: VillageDetails? = null,
    @SerializedName("message") val message: String? = null
)
