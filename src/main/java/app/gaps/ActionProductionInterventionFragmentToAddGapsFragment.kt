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
     * These keys must match the ones read by AddGapsFragmentArgs.fromBundle.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putString("type", type)
        putString("list", list)
        putInt("typeOfMode", typeOfMode)
    }

    override fun getActionId(): Int = R.id.action_productionInterventionFragment_to_addGapsFragment
}
