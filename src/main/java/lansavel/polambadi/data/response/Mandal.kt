/*
 * Pairs a mandal's name and id, each null when the JSON omits it.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class Mandal(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
