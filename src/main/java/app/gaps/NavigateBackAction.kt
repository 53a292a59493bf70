/*
 * Callback that pops the add-gaps fragment's navigation back stack, returning to the previous
 * destination.
 */
package app.gaps

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.week1.activity5.AddGapsFragment

class NavigateBackAction(
    val fragment: AddGapsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .popBackStack()
    }
}
