/*
 * Takes a date picked through a LongStringCallback and, if it is today or earlier, stores its
 * timestamp on the fragment and shows the display text in the target view. The target view picks
 * the fragment field: the sanction date view sets startDate and the repayment date view sets
 * endDate. A future date leaves the field and the view unchanged and shows an error snackbar on
 * the host activity.
 */
package app.chc.forms

import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import imagefx.LongStringCallback
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * dateView may be null, in which case accept does nothing.
 */
class DateSelectionListener(
    private val fragment: ChcLoanImplementFragment,
    private val dateView: TextView?
) : LongStringCallback {
    @RequiresApi(Build.VERSION_CODES.O)
    override fun accept(timestamp: Long, displayFormat: String) {
        if (dateView != null) {
            // Today's date in the same dd-MM-yyyy form, so a display string equal to it is
            // accepted whatever its timestamp.
            val currentDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            // Seconds since the epoch, so the check below treats timestamp as epoch seconds; a
            // pick one day back is 86400 smaller and passes.
            val currentTimestamp = System.currentTimeMillis() / 1000

            // Matches dateView by equality against the two views looked up by id; any other view
            // falls through and nothing happens.
            when (dateView) {
                fragment.requireView().findViewById<TextView>(R.id.et_chc_additional_bank_loan_senctiondate) -> {
                    if (displayFormat == currentDate) {
                        fragment.startDate = timestamp
                        dateView.setText(displayFormat)
                        dateView.error = null
                    } else if (timestamp <= currentTimestamp) {
                        fragment.startDate = timestamp
                        dateView.setText(displayFormat)
                        dateView.error = null
                    } else {
                        // Shadows the fragment field with the host activity, which must be a
                        // YSRBaseActivity for the cast to succeed.
                        val fragment = fragment.activity as YSRBaseActivity
                        DialogUtils.showSnackbar(
                            fragment.rootView,
                            R.color.error_color,
                            "Select current date or Past date"
                        )
                    }
                }

                fragment.requireView().findViewById<TextView>(R.id.et_chc_bank_loan_date_of_repayment) -> {
                    if (displayFormat == currentDate) {
                        fragment.endDate = timestamp
                        dateView.setText(displayFormat)
                        dateView.error = null
                    } else if (timestamp <= currentTimestamp) {
                        fragment.endDate = timestamp
                        dateView.setText(displayFormat)
                        dateView.error = null
                    } else {
                        val fragment = fragment.activity as YSRBaseActivity
                        DialogUtils.showSnackbar(
                            fragment.rootView,
                            R.color.error_color,
                            "Select current date or Past date"
                        )
                    }
                }
            }
        }
    }
}
