/*
 * Reacts to the CHC type chosen in the loan form's type spinner. For either type it clears the
 * fragment's cached CHC responses and the loan amount. "RBK CHC" and "Cluster CHC" then set
 * selectedName to "RBK" or "CLUSTERED" and ask the view model to reload the CHC list for the
 * stored rbkId with that type. The reload runs only when the internet is available; otherwise a
 * no-internet message is shown. Results come back through the fragment's observers.
 */
package app.chc.forms

import android.view.View
import android.widget.AdapterView
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.ui.Prefs

internal class ChcTypeSelectedListener(private val owner: ChcLoanImplementFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapt: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
        val type = adapt?.getItemAtPosition(pos).toString()

        // The placeholder entry is ignored, so the fields and cached list stay untouched.
        if (type != "Select CHC Type") {

            // Stale CHC entries from the previous type are dropped before the new list loads.
            owner.chcResponses?.clear()

            owner.binding.additionalLoanAmountEdit.editableText.trim()

            owner.binding.amountPaidEdit.editableText.trim()

            owner.binding.loanAmountEdit.text?.clear()

            // selectedName stores the same type code that is sent to loadChcList, so later code
            // can tell which list is loaded. Labels other than these two clear the fields but
            // trigger no load.
            if (type == "RBK CHC") {
                owner.selectedName = "RBK"

                // The cast is outside the try, so a host that is not a YSRBaseActivity throws.
                // Exceptions inside the try are swallowed.
                var currentActivity = owner.activity as YSRBaseActivity
                try {
                    if (currentActivity.isInternetAvailable()) {
                        currentActivity.showProgress("")
                        KeyboardUtils.hideKeyboard(currentActivity)
                        // A missing rbkId becomes an empty string, and the request is still made.
                        val rbkId = Prefs.preference.getString("rbkId", null) ?: ""
                        owner.mViewModel.loadChcList(rbkId, "RBK")
                    } else {
                        currentActivity.showNoInternetMessage()
                    }
                } catch (ex: java.lang.Exception) {
                    // no-op
                }

            } else if (type == "Cluster CHC") {
                owner.selectedName = "CLUSTERED"

                // To clear the loan amount field
                owner.binding.loanAmountEdit.text?.clear()

                var currentActivity = owner.activity as YSRBaseActivity
                try {
                    if (currentActivity.isInternetAvailable()) {
                        currentActivity.showProgress("")
                        KeyboardUtils.hideKeyboard(currentActivity)
                        val rbkId = Prefs.preference.getString("rbkId", null) ?: ""
                        owner.mViewModel.loadChcList(rbkId, "CLUSTERED")
                    } else {
                        currentActivity.showNoInternetMessage()
                    }
                } catch (ex: java.lang.Exception) {
                    // no-op
                }
            }

        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }


}
