/*
 * Gson reads a status code and a message, and nests the URL list inside an ImageList, so callers
 * reach it through data.imageUrls.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class ImagesResponse(
	@SerializedName("code")
	val code: Int? = null,
	@SerializedName("data")
	val data: ImageList? = null,
	@SerializedName("message")
	val message: String? = null
)
