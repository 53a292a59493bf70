/*
 * Reacts to a month being picked in a spinner on RBKAttendanceActivity. It turns the picked label
 * into a zero-based month index, a year and a request key, and stores these on the activity. It
 * then asks the activity's view model for that month's attendance, or shows a no-internet message.
 * Labels are expected to be a month abbreviation and a year separated by one space.
 */
package attendance

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.rbk_attendance.RBKAttendanceActivity
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import java.util.HashMap

class MonthSelectedListener(private val activity: RBKAttendanceActivity) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        // A label without a second space-separated part, or with a non-numeric second part, makes
        // the indexing or toInt below throw, and that happens outside the try block.
        val monthYearValues = activity.months[position].label.orEmpty().split(" ")

        val monthValue = monthYearValues[0].trim()

        // Matching ignores case, and any first word not listed falls through to 11, whether it is
        // December or anything else.
        activity.selectedIndex = when {
            monthValue.equals("JAN", ignoreCase = true) -> 0
            monthValue.equals("Feb", ignoreCase = true) -> 1
            monthValue.equals("Mar", ignoreCase = true) -> 2
            monthValue.equals("Apr", ignoreCase = true) -> 3
            monthValue.equals("May", ignoreCase = true) -> 4
            monthValue.equals("Jun", ignoreCase = true) -> 5
            monthValue.equals("Jul", ignoreCase = true) -> 6
            monthValue.equals("Aug", ignoreCase = true) -> 7
            monthValue.equals("Sep", ignoreCase = true) -> 8
            monthValue.equals("Oct", ignoreCase = true) -> 9
            monthValue.equals("Nov", ignoreCase = true) -> 10
            else -> 11
        }
        activity.year = monthYearValues[1].trim().toInt()
        val monthCount = activity.selectedIndex + 1

        // Pads to two digits: a first word of Mar gives index 2, monthCount 3 and the text 03,
        // while Oct gives 10.
        val monthAsDouble = if (monthCount < 10) {
            "0$monthCount"
        } else {
            monthCount.toString()
        }
        // Only the last entry in activity.months sets enabled to true.
        activity.enabled = position == activity.months.size - 1

        view?.findViewById<TextView>(R.id.agency_name)?.setTextColor(activity.resources.getColor(R.color.colorWhite))
        val map = HashMap<String, String>()
        // The key is the year text followed by the padded month, for example the year digits then
        // 03 for March.
        map["month"] = monthYearValues[1].trim() + monthAsDouble
        val noInternetMessage = activity.getString(R.string.please_check_your_internet_connection)
        // Any exception from the connectivity check, the progress display, hiding the keyboard or
        // starting the request is caught and ignored.
        try {
            if (activity.isInternetAvailable()) {
                activity.showProgress("")
                KeyboardUtils.hideKeyboard(activity)
                activity.mViewModel.getRBKAttendanceRecords(map)
            } else {
                activity.showNoInternetMessage()
            }
        } catch (e: Exception) {
        }
    }
}
