/*
 * Reacts to a CHC chosen on the bank-loan-history screen by clearing the list and, when a real CHC
 * is picked and the network is up, showing progress, hiding the keyboard and asking the view model
 * for that CHC's bank loan status. Picking the "Select CHC" placeholder only clears the list.
 */
package app.chc.forms

import android.view.View
import android.widget.AdapterView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.ChcResponse
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

class ChcSpinnerItemSelectListener(private val parent: ChcBankLoanHistoryFragment) : android.widget.AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        // A null adapterView gives the string "null", which is not the placeholder and so takes
        // the load path.
        val selectedItem = adapterView?.getItemAtPosition(position).toString()
        if (selectedItem != "Select CHC") {
            parent.adapter.clear()
            // The index comes from spinnerType's selected position rather than the callback's
            // position; one is subtracted for the placeholder row, so position 2 maps to
            // chcResponses[1].
            val chcId =
                (parent.chcResponses!![parent.binding.spinnerType.selectedItemPosition - 1] as ChcResponse).chcId
            val organization = parent.organization!!
            val activity = parent.activity as YSRBaseActivity
            val internetorNotMessage =
                activity.getString(R.string.please_check_your_internet_connection)
            try {
                if (activity.isInternetAvailable()) {
                    // Progress is shown before the request, so the response handling is expected
                    // to hide it.
                    activity.showProgress("")
                    KeyboardUtils.hideKeyboard(activity)
                    parent.mViewModel.loadBankLoanStatus(chcId, organization)
                } else {
                    activity.showNoInternetMessage()
                }
            } catch (e: Exception) {
            }

        } else {
            parent.adapter.clear()
        }
    }


    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
