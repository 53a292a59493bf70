/*
 * Handles the "yes" answer of a confirmation dialog by sending the bank loan form stored in the
 * fragment's arguments. It runs the onConnected callback when the active network reports internet
 * capability. It then rebuilds the request with dashed dates turned into slashes, the payment mode
 * upper-cased and location ids read from Prefs. Finally it stores the request on the fragment and
 * starts SaveChcBank in the view model's scope.
 */
package app.chc.forms

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import app.chc.hiring.SaveChcBank
import app.dialog.CustomConfirmDialog
import app.ui.Prefs
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.BankFormDataRequest
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import kotlinx.coroutines.launch
import java.util.Locale

class BankFormSubmitter(
    private val fragment: BankLoanFragment,
    private val onConnected: () -> Unit
) : CustomConfirmDialog.OnYesListener {
    override fun onConfirm() {
        val connectivityManager =
            fragment.activity?.getSystemService("connectivity") as ConnectivityManager


        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            onConnected.invoke()
        }

        // The cast has no null check, so a missing "bankFormData" argument throws here.
        val data = fragment.arguments?.getSerializable("bankFormData") as BankFormDataRequest

        val districtId = Prefs.getString("districtId")
        val mandalId = Prefs.getString("mandalId")
        val rbkId = Prefs.getString("rbkId")
        // Only dashes change, so "dd-MM-yyyy" text becomes "dd/MM/yyyy"; a null repayment date
        // stays null.
        var loanPaidDate = data.repaymentDate?.replace("-", "/")
        var additionalLoanIssuedDate = data.addtLoanDate?.replace("-", "/").toString()

        val activity = fragment.activity as YSRBaseActivity
        try {
            if (activity.isInternetAvailable()) {
                activity.showProgress("")
                KeyboardUtils.hideKeyboard(activity)

                // Copies the form fields into the constructor in positional order, while
                // districtId, mandalId and rbkId come from saved preferences rather than from the
                // form.
                val bankRequest = BankFormDataRequest(
                    data.chcId, data.loanSanctioned,
                    data.additionalLoan,
                    additionalLoanIssuedDate,
                    loanPaidDate,
                    data.noOfEmisPaid,
                    data.loanAmountPaid,
                    data.chcType,
                    data.paymentMode?.uppercase(Locale.getDefault()),
                    districtId, mandalId, rbkId, ""
                )

                fragment.bankFormData = bankRequest
                val viewModel = fragment.mViewModel
                // The save runs in viewModelScope, so it is cancelled when the view model is
                // cleared. Errors thrown inside it go to the view model's exceptionHandler, not to
                // the surrounding catch.
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    SaveChcBank(bankRequest, viewModel).fetch()
                }
            } else {
                activity.showNoInternetMessage()
            }
        } catch (e: Exception) {
            // handle exception silently
        }

    }
}
