/*
 * Action that pops an AddSubActivityFragment's navigation back stack when invoked, returning to
 * the previous destination.
 */
package app.subactivity

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.week2.activity2.AddSubActivityFragment

class PopBackStackAction(private val fragment: AddSubActivityFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
