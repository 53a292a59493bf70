/*
 * Turns the implement-list response into the implement spinner's entries. A success code with a
 * non-null body and list appends the implements to fragment.implementList, then rebuilds the
 * adapter from that whole list behind an "Implement" placeholder with id -1. Any other code shows
 * the response's message through the host activity.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.appcompat.widget.AppCompatSpinner
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.HiringImplementListBymondalIdResponse
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter

class ImplementListResponseHandler(private val fragment: HiringImplementFragment) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val response = result as retrofit2.Response<*>
        if (response.code() == ResponseCodes.API_SUCCESS) {
            val chcResponse = response.body() as HiringImplementListBymondalIdResponse?
            if (chcResponse != null) {
                val responseImplementList = chcResponse.data?.implementList
                if (responseImplementList != null) {
                    // Appends rather than replaces, so a second successful response adds its items
                    // to those already held.
                    fragment.implementList?.addAll(responseImplementList)
                    val c = fragment.requireContext()
                    val rbk = fragment.implementList
                    val list: ArrayList<SpinnerModel> = ArrayList()
                    // The placeholder sits at position 0, which is why ImplementSelectionListener
                    // subtracts 1 from the selected position to index implementList.
                    list.add(SpinnerModel("-1", "Implement")) // You can make it a constant
                    if (rbk != null) {
                        for (mandal in rbk) {
                            // An implement missing either id or name is skipped by continue.
                            SpinnerModel(mandal.id ?: continue, mandal.name ?: continue).let {
                                list.add(it)
                            }
                        }
                    }
                    fragment.rbkAdapter = SpinnerModelAdapter(c, list)
                    fragment.requireView().findViewById<AppCompatSpinner>(R.id.chc_hiring_implement_spinner)
                        .adapter = fragment.rbkAdapter
                }
            }

        } else {
            val yourActivity = fragment.activity as YSRBaseActivity
            yourActivity.showErrorMessage(response.message())
        }
    }
}
