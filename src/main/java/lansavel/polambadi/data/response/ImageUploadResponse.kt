/*
 * Gson reads an upload reply's code, message and list of Images; headers is typed Any, so any JSON
 * shape there becomes generic maps, lists or primitives.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class ImageUploadResponse(
	@SerializedName("headers")
	val headers: Any? = null,
	@SerializedName("code")
	val code: Int? = null,
	@SerializedName("data")
	val data: List<Images?>? = null,
	@SerializedName("message")
	val message: String? = null
)
