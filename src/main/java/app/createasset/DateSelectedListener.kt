/*
 * Checks a picked date and writes it to whichever view it was opened for, the delivery date or the
 * installation date, keeping delivery before installation. A rejected date only shows a warning
 * and leaves the stored timestamp and the text unchanged.
 */
package app.createasset

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity
import imagefx.LongStringCallback

class DateSelectedListener(
    private val activity: CreateNewAssetActivity,
    private val dateView: TextView?
) : LongStringCallback {
    override fun accept(timestamp: Long, displayFormat: String) {
        dateView?.let {
            if (it == activity.findViewById<AppCompatTextView>(R.id.tv_DeliverDate)) {

                // A delivery date on or after a set install date is refused. An installDate of 0
                // means unset, so then any delivery date passes.
                if (timestamp >= activity.installDate && activity.installDate != 0L) {
                    activity.showWarningMessage(activity.getString(R.string.please_select_proper_delivery_date))
                } else {
                    activity.deliverDate = timestamp
                    it.text = displayFormat
                    it.error = null
                }
            } else if (it == activity.findViewById<AppCompatTextView>(R.id.tv_InstallDate)) {
                // Epoch seconds; the install check below compares timestamp against this value
                // directly.
                val currentTimestamp = System.currentTimeMillis() / 1000

                // An installation date must be on or after the delivery date and must not be in
                // the future. A delivery date must be chosen first, since 0 means unset.
                if (timestamp < activity.deliverDate || activity.deliverDate == 0L ||
                    timestamp > currentTimestamp
                ) {
                    activity.showWarningMessage(activity.getString(R.string.please_select_proper_installation_date))
                } else {
                    activity.installDate = timestamp
                    it.text = displayFormat
                    it.error = null
                }
            }
        }
    }
}
