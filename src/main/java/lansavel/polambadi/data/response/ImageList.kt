/*
 * Gson maps the JSON array under the key image_urls into a nullable list of URL strings.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class ImageList(
	@SerializedName("image_urls")
	val imageUrls: ArrayList<String>? = null
)
