/*
 * Callable that pops the add/edit farmer fragment's navigation back stack to return to the
 * previous screen.
 */
package app.farmers

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.home.farmer.AddEditFarmersFragment

internal class PopBackLambda(private val fragment: AddEditFarmersFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().popBackStack()
    }

}
