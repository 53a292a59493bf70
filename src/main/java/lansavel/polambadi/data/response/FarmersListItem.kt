/*
 * Carries one farmer entry parsed by Gson, plus flags that track that entry's screen state.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

/**
 * The two flags at the end have no SerializedName, so Gson reads them under their own property
 * names; being var, they can change after parsing.
 */
data class FarmersListItem(

	@SerializedName("preliminary_farmer_id")
	val preliminaryFarmerId: Int? = null,

	@SerializedName("is_present")
	var isPresent: Boolean? = false,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("mobile_number")
	val mobileNumber: String? = null,

	var isFarmerClicked: Boolean = true,

	var isTestAdded: Boolean = false
)
