/*
 * Function object whose only effect when invoked is to hide the fragment's progress indicator;
 * nothing is reloaded.
 */
package app.attendance.observers

import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment

class RefreshFarmersAction(private val attendanceFragment: FarmersAttendanceFragment) :
    () -> Unit {
    override fun invoke() {
        attendanceFragment.hideProgress()
    }
}
