/*
 * Each time the spinner selection changes, this listener reloads the CHC list for
 * ChcBankLoanHistoryFragment. The selected item's text picks the organization. "RBK CHC" sets it
 * to RBK and "Cluster CHC" sets it to CLUSTERED. Any other item leaves it unchanged but requests
 * RBK. Every branch clears the cached responses, checks connectivity, shows progress, hides the
 * keyboard and calls loadChcList with the stored rbkId.
 */
package app.chc.forms

import android.view.View
import android.widget.AdapterView
import app.ui.Prefs
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

class ChcTypeSelectionListener(val fragment: ChcBankLoanHistoryFragment) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * Spinners also report the initial selection after layout, so a load starts without any user
     * action.
     */
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // If the adapter view or the item is null, toString() gives the text "null", which falls
        // through to the last branch.
        val item = p0?.getItemAtPosition(p2).toString()
        // The match is exact and case-sensitive. For example, "rbk chc" takes the last branch.
        if (item.equals("RBK CHC")) {
            fragment.chcResponses?.clear()
            fragment.organization = "RBK"
            val activity = fragment.activity as YSRBaseActivity
            val offline = activity.getString(R.string.please_check_your_internet_connection)
            try {
                if (!activity.isInternetAvailable()) {
                    activity.showNoInternetMessage()
                } else {
                    activity.showProgress("")
                    KeyboardUtils.hideKeyboard(activity)
                    // A missing rbkId is sent as an empty string rather than null.
                    val rbkId = Prefs.preference.getString("rbkId", null)
                    fragment.mViewModel.loadChcList(rbkId ?: "", fragment.organization!!)
                }
            } catch (e: Exception) {
                // failures while starting the request are ignored
            }
        } else if (item.equals("Cluster CHC")) {
            fragment.chcResponses?.clear()
            fragment.organization ="CLUSTERED"
            val activity = fragment.activity as YSRBaseActivity
            val offline = activity.getString(R.string.please_check_your_internet_connection)
            try {
                if (!activity.isInternetAvailable()) {
                    activity.showNoInternetMessage()
                } else {
                    activity.showProgress("")
                    KeyboardUtils.hideKeyboard(activity)
                    val rbkId = Prefs.preference.getString("rbkId", null)
                    fragment.mViewModel.loadChcList(rbkId ?: "", fragment.organization!!)
                }
            } catch (e: Exception) {
                // failures while starting the request are ignored
            }
        } else {
            fragment.chcResponses?.clear()
            val activity = fragment.activity as YSRBaseActivity
            val offline = activity.getString(R.string.please_check_your_internet_connection)
            try {
                if (!activity.isInternetAvailable()) {
                    activity.showNoInternetMessage()
                } else {
                    activity.showProgress("")
                    KeyboardUtils.hideKeyboard(activity)
                    val rbkId = Prefs.preference.getString("rbkId", null)
                    // This branch passes RBK literally without touching organization, so the field
                    // keeps whatever value the last matched item set.
                    fragment.mViewModel.loadChcList(rbkId ?: "", "RBK")
                }
            } catch (e: Exception) {
                // failures while starting the request are ignored
            }
        }

    }
}
