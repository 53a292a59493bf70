/*
 * Navigation directions from the TorroVik screen to the farmer details screen, carrying the four
 * constructor values as arguments.
 */
package app.torrovik.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

data class ActionTorroVikFragmentToFramerDetailsFragment(
    val groupItem: String,
    val typeofmode: Int,
    val title: String,
    val mode: Int
) : NavDirections {
    /**
     * Builds a fresh Bundle on each read, with keys matching the property names that the
     * destination reads back.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("groupItem", groupItem)
        result.putInt("typeofmode", typeofmode)
        result.putString("title", title)
        result.putInt("mode", mode)
        return result
    }

    override val actionId: Int get() = R.id.action_torroVikFragment_to_framerDetailsFragment
}
