/*
 * Describes a navigation action that carries four values: an edit flag, an optional int array, an
 * optional group name defaulting to "UPDATE FARMERS", and a group id defaulting to -1. arguments
 * packs them into a new Bundle on each read.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

data class ActionFramerDetailsFragmentToTorroVikFragment(
    val isEditMode: Boolean = false,
    val selectedFarmers: IntArray? = null,
    val selectedGroupName : String? =  "UPDATE FARMERS",
    val selectedGroupId: Int = -1
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_framerDetailsFragment_to_torroVikFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isEditMode",  this.isEditMode)
            // A null array or name is stored as null under its key rather than being left out of
            // the Bundle.
            result.putIntArray("selectedFarmers",  this.selectedFarmers)
            result.putString("selectedGroupName", this.selectedGroupName)
            result.putInt("selectedGroupId", this.selectedGroupId)
            return result
        }
}
