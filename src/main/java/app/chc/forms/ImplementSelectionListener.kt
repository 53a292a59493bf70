/*
 * Reacts to a choice in the implement spinner by fetching the RBK list for that implement. It
 * ignores the placeholder, clears the fragment's rbkList and chcList, and stores the selected
 * implement's id in fragment.fromDate. That id is passed with the fragment's mandalId to
 * FetchHiringRbkList in viewModelScope. No fetch starts without internet or a resolved id.
 */
package app.chc.forms

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import app.chc.hiring.FetchHiringRbkList
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

class ImplementSelectionListener(private val fragment: HiringImplementFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val curretnItem = parent?.getItemAtPosition(position).toString()

        // Skips the "Implement" placeholder and blank items by comparing the item's string form.
        if (curretnItem != "Implement" && curretnItem != "") {

            fragment.rbkList?.clear()
            fragment.chcList?.clear()
            // Spinner positions are one ahead of implementList because of the placeholder:
            // position 3 maps to implementList[2]. A null list gives a null id.
            fragment.fromDate = fragment.implementList?.get(fragment.requireView().findViewById<AppCompatSpinner>(R.id.chc_hiring_implement_spinner).selectedItemPosition - 1)?.id

            val yourActivity = fragment.activity as YSRBaseActivity
            val noInternetMessage = yourActivity.getString(R.string.please_check_your_internet_connection)
            try {

                if (yourActivity.isInternetAvailable()) {
                    yourActivity.showProgress("")
                    KeyboardUtils.hideKeyboard(yourActivity)
                    // The !! inside the coroutine relies on this check; a null id shows the
                    // snackbar instead of requesting.
                    if (fragment.fromDate != null) {

                        val viewModel = fragment.mViewModel
                        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                            app.chc.hiring.FetchHiringRbkList(
                                fragment.mandalId,
                                fragment.fromDate!!,
                                viewModel
                            ).fetch()
                        }
                    } else {
                        DialogUtils.showSnackbar(
                            (fragment.activity as YSRBaseActivity).rootView, R.color.error_color, "No Implement available"
                        )

                    }
                } else {
                    yourActivity.showNoInternetMessage()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }
}
