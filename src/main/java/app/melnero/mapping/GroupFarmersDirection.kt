/*
 * Used as a no-argument callback; popping the back stack returns to the previous destination and
 * does nothing if there is none to pop.
 */
package app.melnero.mapping

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.groupcreation.MelneRoMappingFragment

/**
 * Alert action after the group's farmers are saved: goes back to the group list, which reloads the
 * groups.
 */
internal class GroupFarmersDirection(val fragment: MelneRoMappingFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
