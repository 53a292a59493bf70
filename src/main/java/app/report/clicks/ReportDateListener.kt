/*
 * Writes the picked date's display text into report_dateValue and ignores the timestamp. The
 * lookup is not null-checked, so the layout must contain that view.
 */
package app.report.clicks

import androidx.appcompat.widget.AppCompatTextView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.rbk_activities.report.details.ReportDetailsActivity
import imagefx.LongStringCallback

class ReportDateListener(private val activity: ReportDetailsActivity) :
    LongStringCallback {
    override fun accept(timestamp: Long, displayFormat: String) {
        activity.findViewById<AppCompatTextView>(R.id.report_dateValue).text = displayFormat
    }
}
