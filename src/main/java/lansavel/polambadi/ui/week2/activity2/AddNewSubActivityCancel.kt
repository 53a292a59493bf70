/*
 * Callback that, when invoked, pops the owning fragment's navigation back stack once.
 */
package lansavel.polambadi.ui.week2.activity2

import androidx.navigation.fragment.findNavController

class AddNewSubActivityCancel(private val fragment: AddNewSubActivityFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }

}
