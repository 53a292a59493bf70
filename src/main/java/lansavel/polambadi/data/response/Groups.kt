/*
 * Gson maps one group's name and id; isPresent starts as true.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class Groups(
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("id")
	val id: Int? = null,
	var isPresent: Boolean = true
)
