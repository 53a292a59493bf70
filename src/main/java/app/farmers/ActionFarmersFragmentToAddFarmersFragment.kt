/*
 * Navigation directions for the farmers-to-add-farmer action, carrying a farmer JSON string and a
 * mode integer as Bundle arguments.
 */
package app.farmers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

internal data class ActionFarmersFragmentToAddFarmersFragment(
    val farmerDetail: String = "",
    val typeOfMode: Int = 0
) : NavDirections {
    override val actionId: Int = R.id.action_farmersFragment_to_addFarmersFragment

    /**
     * Builds a fresh Bundle on every read, and its keys must match those read back by
     * AddEditFarmersFragmentArgs.fromBundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("farmerDetail", this.farmerDetail)
            result.putInt("typeOfMode", this.typeOfMode)
            return result
        }
}
