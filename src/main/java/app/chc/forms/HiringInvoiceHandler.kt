/*
 * Fills the fortnight fragment from a progress response. A status other than API_SUCCESS shows the
 * body's message as an error. On success it writes the total revenue into the amount field and
 * replaces the adapter's history items with the returned list.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.view.View
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringOrFortnightProgressResponse
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import retrofit2.Response

class HiringInvoiceHandler(val fragment : ChcFortnightFragment) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        val f = fragment
        // A missing body leaves resp null, so the status check fails and the error branch runs
        // with a null message.
        val resp = (response.body() as ChcHiringOrFortnightProgressResponse?)
        if(resp?.status != ResponseCodes.API_SUCCESS) {
            (f.activity as YSRBaseActivity).showErrorMessage(resp?.message)
        } else {
            val amount = resp?.data?.totalRevenue.toString()
            f.binding.etChcAmountCollected.text =
                f.activity?.getString(R.string.str_amount_received, (amount))
            val chcLists = resp?.data?.chcResponse
            // A null or empty list leaves the list's visibility and its current items unchanged.
            if(chcLists?.isNotEmpty() == true) {
                f.binding.historyList.visibility = View.VISIBLE
                f.binding.tvNoData.visibility = View.GONE
                f.adapter.clear()
                f.adapter.run{
                    this.historyItems.clear()
                    this.historyItems.addAll(chcLists)
                    this.notifyDataSetChanged()
                }
            }
        }
    }
}
