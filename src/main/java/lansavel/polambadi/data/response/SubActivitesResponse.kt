/*
 * Holds a JSON reply with a numeric code, a message and a nullable list of SubActivity records.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class SubActivitesResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: ArrayList<SubActivity>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
