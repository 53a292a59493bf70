/*
 * Gson fills a group's id, name and preliminary farmer list from JSON, while the untagged fields
 * hold view state that defaults to a hidden edit control, enabled, and the edit icon.
 */
package lansavel.polambadi.data.response

import android.view.View
import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.R

data class GroupListItem(
	@SerializedName("preliminary_farmer_list")
	val preliminaryFarmerList: ArrayList<PreliminaryFarmerListItem>? = null,
	@SerializedName("name")
	var name: String? = null,
	@SerializedName("id")
	val id: Int? = null,
	var isEditVisible : Int = View.GONE,
	var isEnabled: Boolean = true,
	var icon: Int = R.drawable.ic_edit_group
)
