/*
 * Wraps AttendanceDetails with a numeric code and message, the same envelope shape as
 * ArgoDetailsResponse.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class AttendanceImageResponse(

	@SerializedName("code")
	val code: Int ?=null,

	@SerializedName("data")
	val data: AttendanceDetails ?=null,

	@SerializedName("message")
	val message: String ?=null
)
