/*
 * Function object that, when invoked, pops the given fragment's navigation back stack one step.
 */
package lansavel.polambadi.ui.week1.activity5

import androidx.navigation.fragment.findNavController

class AddGapsPopBackAction(private val fragment: AddGapsFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
