/*
 * Gson maps one image's URL, name and id; because id is typed Any, a numeric id arrives as a
 * Double.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class Images(
	@SerializedName("image_url")
	val imageUrl: String? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("id")
	val id: Any? = null
)
