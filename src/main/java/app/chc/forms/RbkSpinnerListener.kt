/*
 * Reacts to an RBK spinner choice in HiringImplementFragment by clearing the CHC list and looking
 * up the chosen RBK. When online, it fetches that RBK's CHCs in the view model's scope. The RBK id
 * is kept in the fragment's toDate field and is sent together with mandalId and fromDate.
 */
package app.chc.forms

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.viewModelScope
import app.chc.hiring.FetchHiringChcList
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import kotlinx.coroutines.launch

class RbkSpinnerListener(private val fragment: HiringImplementFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedItem = parent?.getItemAtPosition(position).toString()
        // The placeholder "RBK" and empty entries return early, so they leave the current CHC list
        // untouched.
        if (selectedItem == "RBK" || selectedItem == "") return
        fragment.chcList?.clear()
        // Subtracts 1 because spinner position 0 holds the placeholder; for example, choosing
        // position 3 reads rbkList index 2.
        val selectedRbk = fragment.rbkList?.get(
            (fragment.requireView().findViewById<AppCompatSpinner>(R.id.chc_hiring_RBK_spinner) as AppCompatSpinner).selectedItemPosition - 1
        )
        fragment.toDate = selectedRbk?.rbkId
        val activity = fragment.activity as YSRBaseActivity
        try {
            if (activity.isInternetAvailable()) {
                activity.showProgress("")
                KeyboardUtils.hideKeyboard(activity)
                // When the RBK id is null, a message is shown instead of a fetch. A null fromDate
                // makes the !! throw inside the coroutine, and that error goes to
                // exceptionHandler.
                fragment.toDate?.let {
                    val viewModel = fragment.mViewModel
                    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                        FetchHiringChcList(
                            fragment.mandalId,
                            fragment.fromDate!!,
                            it,
                            viewModel
                        ).fetch()
                    }
                } ?: run {
                    DialogUtils.showColoredMessage(
                        activity.rootView,
                        R.color.error_color,
                        "No Rbk available"
                    )
                }
            } else {
                activity.showNoInternetMessage()
            }
        } catch (e: Exception) {
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
