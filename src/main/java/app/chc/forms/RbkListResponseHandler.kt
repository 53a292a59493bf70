/*
 * Fills the RBK spinner from the RBK-list response. On a success code with a body, it appends
 * data.rbkList to fragment.rbkList and rebuilds the adapter from the whole list, led by an "RBK"
 * placeholder with id -1. Other codes show the response message through the host activity.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.appcompat.widget.AppCompatSpinner
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.HiringRBKListResponse
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter

class RbkListResponseHandler(private val fragment: HiringImplementFragment) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val response = result as retrofit2.Response<*>
        if (response.code() == ResponseCodes.API_SUCCESS) {
            val chcResponse = response.body() as HiringRBKListResponse?
            if (chcResponse != null) {
                val responseRbkList = chcResponse.data.rbkList

                // Appends to the fragment's list; ImplementSelectionListener clears rbkList before
                // starting a new RBK fetch, so entries from the previous implement are dropped
                // there.
                fragment.rbkList?.addAll(responseRbkList)
                val c = fragment.requireContext()
                val rbk = fragment.rbkList
                val list: ArrayList<SpinnerModel> = ArrayList()
                list.add(SpinnerModel("-1", "RBK")) // You can make it a constant
                if (rbk != null) {
                    for (mandal in rbk) {
                        val model = SpinnerModel(mandal.rbkId, mandal.rbkName)
                        list.add(model)
                    }
                }
                // The RBK spinner's adapter is kept in the fragment's chcAdapter field.
                fragment.chcAdapter = SpinnerModelAdapter(c, list)
                fragment.requireView().findViewById<AppCompatSpinner>(R.id.chc_hiring_RBK_spinner)
                    .adapter = fragment.chcAdapter
            }
        } else {
            val yourActivity = fragment.activity as YSRBaseActivity
            yourActivity.showErrorMessage(response.message())
        }
    }
}
