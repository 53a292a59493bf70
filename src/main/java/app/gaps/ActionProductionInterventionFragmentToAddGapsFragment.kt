/*
 * Navigation action from the production intervention screen to the add-gaps screen; its Bundle
 * keys are the ones AddGapsFragmentArgs reads back.
 */
package app.gaps

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

data class ActionProductionInterventionFragmentToAddGapsFragment(
    val type: String,
    val list: String,
    val typeOfMode: Int,
) : NavDirections {
    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("type", type)
        putString("list", list)
        putInt("typeOfMode", typeOfMode)
    }

    override val actionId: Int get() = R.id.action_productionInterventionFragment_to_addGapsFragment
}
