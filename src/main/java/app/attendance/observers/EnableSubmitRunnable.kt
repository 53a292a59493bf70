/*
 * Runnable that turns the fragment's submit-attendance button back on when it runs.
 */
package app.attendance.observers

import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment

class EnableSubmitRunnable(private val attendanceFragment: FarmersAttendanceFragment) : Runnable {
    override fun run() {
        attendanceFragment.mBinding.btnSubmitAttendance.isEnabled = true
    }
}
