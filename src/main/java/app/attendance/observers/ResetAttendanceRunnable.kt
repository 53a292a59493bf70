/*
 * Switches the attendance screen into edit mode. It swaps the edit button for submit, hides the
 * mark-group control, shows selection icons for all farmers, then redraws both lists and hides
 * progress.
 */
package app.attendance.observers

import app.ui.hide
import app.ui.show
import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment

class ResetAttendanceRunnable(private val attendanceFragment: FarmersAttendanceFragment) :
    Runnable {
    override fun run() {
        attendanceFragment.mBinding.btnEditAttendance.hide()
        attendanceFragment.mBinding.btnSubmitAttendance.show()
        // Every group is updated, not just the one shown, so groups selected later also show their
        // icons.
        for (list in attendanceFragment.allGroupsList) {
            list.farmersList?.forEach {
                it.isFarmerClicked = true
            }
        }
        attendanceFragment.groupsListAdapter.notifyDataSetChanged()
        attendanceFragment.farmersAdapter.notifyDataSetChanged()
        attendanceFragment.hideProgress()
        attendanceFragment.mBinding.markGroupPresent.hide()
    }
}
