/*
 * Gson reads a status code, a message and a list of Groups, and leaves a field null when its key
 * is absent.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class GroupsResponse(
	@SerializedName("code")
	val code: Int? = null,
	@SerializedName("data")
	val data: ArrayList<Groups>? = null,
	@SerializedName("message")
	val message: String? = null
)
