/*
 * Gson fills a group's farmer list, name and id from JSON; isGroupClicked has no @SerializedName,
 * so Gson matches it by its own name and it defaults to true.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class GroupFarmerList(
	@SerializedName("farmers_list")
	val farmersList: ArrayList<FarmersListItem>? = null,
	@SerializedName("group_name")
	val groupName: String? = null,
	@SerializedName("preliminary_group_id")
	val preliminaryGroupId: Int? = null,
	var isGroupClicked : Boolean = true
)
