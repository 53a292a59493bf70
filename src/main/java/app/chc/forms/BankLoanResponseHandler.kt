/*
 * Handles the Retrofit response of a bank loan save. On the success code it swaps
 * ChcBankLoanHistoryFragment into the bank loan container; otherwise it shows the response body's
 * message as an error.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.bankLoanSaveResponse
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import retrofit2.Response

class BankLoanResponseHandler(
    private val fragment: BankLoanFragment
) : (Response<bankLoanSaveResponse>) -> Unit {
    override fun invoke(result: Response<bankLoanSaveResponse>) {
        if (result.code() == ResponseCodes.API_SUCCESS) {
            val historyFragment = ChcBankLoanHistoryFragment()
            val manager = fragment.requireFragmentManager()
            val transaction = manager.beginTransaction()
            // replace removes the fragment currently in the container, and because nothing is
            // added to the back stack, pressing back does not return to the form.
            transaction.replace(
                (R.id.fl_bank_loan_container_activity.toInt()),
                historyFragment,
            )
            transaction.commit()
        } else {
            (fragment.activity as YSRBaseActivity).showErrorMessage(
                result.body()?.message
            )
        }

    }
}
