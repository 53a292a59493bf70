/*
 * Action that pops an AddNewSubActivityFragment's navigation back stack when invoked, returning to
 * the previous destination.
 */
package app.subactivity

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.week2.activity2.AddNewSubActivityFragment

class NavigateBackAction(private val fragment: AddNewSubActivityFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
