/*
 * Handles a picked date on the bank-loan-history screen. Based on which of the fragment's two date
 * text views it was built for, it shows the chosen date, stores it as the fragment's fromDate or
 * currentDate, empties the list adapter and reloads hiring progress for the selected CHC between
 * the two dates. Nothing happens when the view is null or the fragment's CHC list is null or
 * empty.
 */
package app.chc.forms

import android.widget.TextView
import app.clicks.SpinnerItemGetter
import com.ns.rbkassetmanagement.ui.chc.model.ChcResponse
import imagefx.LongStringCallback
import java.text.SimpleDateFormat

class ChcDateSelectListener(parent: ChcBankLoanHistoryFragment, view: TextView?) : LongStringCallback {



    private val parentFragment: ChcBankLoanHistoryFragment
    private val textView:TextView?
    init {
        this.parentFragment = parent
        this.textView = view
    }

    /**
     * The Long argument is not read; only the formatted displayFormat string is shown and stored.
     */
    override fun accept(t: Long, displayFormat: String) {
        val chcList = parentFragment.chcResponses
        val selectedChc: ChcResponse?

        if (textView != null && !chcList.isNullOrEmpty()) {
            val previousDate = SimpleDateFormat("dd/mm/yyyy")

            selectedChc = SpinnerItemGetter.getItemAt(parentFragment.binding.spinnerBank, 1 , chcList) as ChcResponse?


            val currentDate = System.currentTimeMillis() / 1000

            // Views are compared by identity, so a text view that is neither binding field is
            // ignored.
            if (textView == parentFragment.binding.fromDateText) {
                textView.text = displayFormat
                textView.error = null // Clear error
                parentFragment.fromDate = displayFormat
                parentFragment.adapter.clear()
                // Every argument is force-unwrapped, so a CHC must be selected and the
                // organization and the other date must already be set, or this throws
                // NullPointerException.
                parentFragment.loadHiringProgress(
                    selectedChc!!.chcId,
                    parentFragment.organization!!,
                    parentFragment.fromDate!!,
                    parentFragment.currentDate!!
                )
            }  else if (textView == parentFragment.binding.toDateText) {
                textView.text = displayFormat
                textView.error = null // Clear error
                parentFragment.currentDate = displayFormat
                parentFragment.adapter.clear()
                parentFragment.loadHiringProgress(
                    selectedChc!!.chcId,
                    parentFragment.organization!!,
                    parentFragment.fromDate!!,
                    parentFragment.currentDate!!
                )
            }


        }
    }
}
