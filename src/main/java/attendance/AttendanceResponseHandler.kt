/*
 * Draws one month's attendance from the server onto the attendance screen. It runs as a callback
 * on the response. On success it moves the calendar to the month and year the activity holds, and
 * rebuilds the activity's event list from the attended dates. It then shows the checked-in total
 * and shows or hides the check-in controls by the activity's enabled flag. Any other status,
 * including a missing body, shows the body's message as an error.
 */
package attendance

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.applandeo.materialcalendarview.CalendarView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.rbk_attendance.RBKAttendanceResponse
import com.ns.rbkassetmanagement.ui.rbk_attendance.RBKAttendanceActivity
import retrofit2.Response
import com.applandeo.materialcalendarview.EventDay
import java.util.Calendar

class AttendanceResponseHandler(val activity: RBKAttendanceActivity) : (Response<RBKAttendanceResponse>) -> Unit {
    override fun invoke(response: Response<RBKAttendanceResponse>) {
        if (response.body()?.status == ResponseCodes.API_SUCCESS) {
            response.body()?.let {
                it.data?.let { data ->
                    val calendar = Calendar.getInstance()
                    // Today's day is kept (it is the day a check-in is sent for), capped at the
                    // shown month's last day so that the month does not roll over.
                    val today = calendar.get(Calendar.DAY_OF_MONTH)
                    // The day is set to 1 first so that reading the month's length below uses the
                    // chosen month. For example, on the 31st with February 2023 chosen, the
                    // maximum is 28, so the day becomes 28.
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    // selectedIndex is used directly as the zero-based Calendar month.
                    calendar.set(Calendar.MONTH, activity.selectedIndex)
                    calendar.set(Calendar.YEAR, activity.year)
                    calendar.set(Calendar.DAY_OF_MONTH, minOf(today, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
                    (activity.findViewById<View>(R.id.myCalenderView) as CalendarView).setDate(calendar)
                    // Marks from a previously shown month are dropped before the list is refilled.
                    activity.events.clear()
                    data.attendedDates?.forEach { date ->
                        if (date != null) {
                            // Each date gets its own Calendar, so every EventDay holds a separate
                            // instance with the current time of day.
                            val day = Calendar.getInstance()
                            day.set(Calendar.MONTH, activity.selectedIndex)
                            day.set(Calendar.YEAR, activity.year)
                            // The first "-" separated part of the date is taken as the day of month
                            day.set(Calendar.DAY_OF_MONTH, date.split("-")[0].toInt())
                            activity.events.add(EventDay(day, R.drawable.rbk_attendance))
                        }
                    }
                    // When the total is absent, the label keeps whatever text it had.
                    data.totalCheckedInDays?.let { total ->
                        (activity.findViewById<View>(R.id.tv_attendanceValue) as AppCompatTextView).text =
                            total.toInt().toString()
                    }
                    // When check-in is not allowed, the controls are hidden and any day selected
                    // on the calendar is cleared.
                    if (activity.enabled) {
                        (activity.findViewById<View>(R.id.tv_CheckIn) as AppCompatTextView).visibility = View.VISIBLE
                        (activity.findViewById<View>(R.id.layout_note) as ConstraintLayout).visibility = View.VISIBLE
                    } else {
                        (activity.findViewById<View>(R.id.tv_CheckIn) as AppCompatTextView).visibility = View.GONE
                        (activity.findViewById<View>(R.id.layout_note) as ConstraintLayout).visibility = View.GONE
                        val view = activity.findViewById<View>(R.id.myCalenderView) as CalendarView
                        view.clearSelectedDays()
                    }
                }
            }
        } else {
            // A missing body reaches this branch too, passing a null message.
            activity.showErrorMessage(response.body()?.message)
        }
    }
}
