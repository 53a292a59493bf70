/*
 * When invoked, pops the add screen off the navigation back stack.
 */
package app.fieldday

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.week14.AddFieldActivity

class AddFieldBackAction(val activity: AddFieldActivity) : () -> Unit {
    override fun invoke() {
        activity.findNavController().popBackStack()
    }
}
