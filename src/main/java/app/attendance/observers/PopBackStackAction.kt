/*
 * Function object that pops the fragment's navigation back stack when invoked, returning to the
 * previous destination.
 */
package app.attendance.observers

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment

class PopBackStackAction(private val attendanceFragment: FarmersAttendanceFragment) :
    () -> Unit {
    override fun invoke() {
        attendanceFragment.findNavController().popBackStack()
    }
}
