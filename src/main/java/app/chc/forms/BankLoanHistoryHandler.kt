/*
 * This class handles a bank loan history response for ChcBankLoanHistoryFragment. It is a
 * one-argument function, so it can be passed wherever a (Response<BankLoanHistoryResponse>) ->
 * Unit callback is expected. On a success status it writes the sanctioned and paid totals with a
 * rupee prefix. If the loan list is also non-empty, it refills the fragment's adapter and shows
 * the RecyclerView in place of the no-data view. Any other status shows the body's message through
 * the hosting activity.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.view.View
import android.widget.TextView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.BankLoanHistoryResponse
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.ChcBankLoans
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import kotlin.jvm.internal.Lambda
import retrofit2.Response

/**
 * Lambda<Unit>(1) declares an arity of one, which matches the single Response parameter of invoke.
 */
class BankLoanHistoryHandler(val fragment:ChcBankLoanHistoryFragment) : Lambda<Unit>(1), (Response<BankLoanHistoryResponse>) -> Unit {
    override fun invoke(p1: Response<BankLoanHistoryResponse>) {
        val bankLoanHistoryResponse = p1.body()
        // The check reads the status field in the body, not the HTTP code. A null body fails it
        // and reaches the error branch with a null message.
        if (bankLoanHistoryResponse?.status == ResponseCodes.API_SUCCESS) {
            fragment.requireView().findViewById<TextView>(R.id.tvBankLoanReleased).text = "₹ "+bankLoanHistoryResponse?.data?.totalLoanAmountSanctioned
            fragment.requireView().findViewById<TextView>(R.id.tvChcBankLoanAmountPaid).text = "₹ "+bankLoanHistoryResponse?.data?.totalLoanAmountPaid
            val mList = bankLoanHistoryResponse?.data?.chcBankLoansList
            // A null or empty list changes neither visibility nor the adapter, so rows from an
            // earlier response stay on screen.
            if (!mList.isNullOrEmpty()) {
                fragment.binding.rvBankLoanHistory.visibility = View.VISIBLE
                fragment.binding.tvNoData.visibility = View.GONE
                fragment.adapter.clear()
                // The cast requires the runtime list to be an ArrayList. The adapter is cleared
                // first, so the new rows replace the old ones instead of being appended.
                fragment.adapter.bankLoans.addAll((mList as ArrayList<ChcBankLoans>))
                fragment.binding.rvBankLoanHistory.adapter = fragment.adapter
                fragment.binding.rvBankLoanHistory.adapter?.notifyDataSetChanged()
            }
        } else {
            (fragment.activity as YSRBaseActivity).showErrorMessage(bankLoanHistoryResponse?.message)
        }
    }

}
