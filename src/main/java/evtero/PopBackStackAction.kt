/*
 * Leaves the analysis fragment by popping the navigation back stack, with its exit confirmation
 * flag cleared first.
 */
package evtero

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import kotlin.jvm.internal.Lambda

class PopBackStackAction(
    private val fragment: AgroEcoSystemAnalysisFragment
) : () -> Unit, Lambda<Unit>(0) {
    override fun invoke() {
        fragment.showExitConfirmation = false
        fragment.findNavController().popBackStack()
    }
}
