/*
 * Receives a picked date for the hire date field. It accepts the date only when it is today or
 * later, storing the timestamp on the fragment and showing the text; otherwise it shows an error
 * message.
 */
package app.chc.forms

import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import imagefx.LongStringCallback
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class HireDateSelectedListener(
    private val fragment: HiringImplementFragment,
    private val dateView: TextView?
) : LongStringCallback {

    @RequiresApi(Build.VERSION_CODES.O)
    override fun accept(timestamp: Long, formattedDate: String) {
        if (dateView == null) return

        val today = LocalDate.now()
        val maxFutureDate = today.plusDays(20)
        val formatter1 = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val todayAsString: String = LocalDateTime.now().format(formatter1)
        val maxDateString = maxFutureDate.format(formatter1).toString()
        // Only acts when the bound view is the fragment's tv_chc_date_hire view; a pick for any
        // other view is ignored.
        if (dateView == fragment.requireView().findViewById<TextView>(R.id.tv_chc_date_hire) as TextView?) {
            // This is in seconds since the epoch, so the picked timestamp is compared in seconds
            // as well.
            val currentTimestamp = System.currentTimeMillis() / 1000
            // Today is matched by its text first, because a timestamp from earlier today would
            // otherwise fail the later-or-equal check.
            if (formattedDate == todayAsString) {
                fragment.timestamp = timestamp
                dateView.text = formattedDate
                dateView.error = null
            } else if (!(timestamp >= currentTimestamp)) {
                DialogUtils.showColoredMessage(
                    (fragment.activity as YSRBaseActivity).rootView,
                    R.color.error_color,
                    "Date should be current or future Date"
                )
            } else {
                fragment.timestamp = timestamp
                dateView.text = formattedDate
                dateView.error = null
            }
        }
    }
}
