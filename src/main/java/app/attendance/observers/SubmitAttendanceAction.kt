/*
 * Function object that holds a prepared submit request and passes it to the fragment's view model
 * when invoked. The result arrives on submitResult. The request is fixed when the object is built.
 */
package app.attendance.observers

import lansavel.polambadi.data.request.FarmerAttendanceSubmitRequest
import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment

class SubmitAttendanceAction(
    private val attendanceFragment: FarmersAttendanceFragment,
    private val farmerAttendanceSubmitRequest: FarmerAttendanceSubmitRequest
) :
    () -> Unit {
    override fun invoke() {
        attendanceFragment.farmersAttendanceViewModel.submitAttendance(farmerAttendanceSubmitRequest)
    }
}
