/*
 * Turns a CHC list response into the rental CHC spinner on ChcFortnightFragment. On the success
 * code, the body's chcResponse is appended to fragment.chcList and the whole list becomes
 * SpinnerModel entries behind a placeholder. A new adapter built from them is stored in
 * fragment.fortnightAdapter and set on spinnerRentalChc. Any other code goes to the host
 * activity's showErrorMessage, so the host must be a YSRBaseActivity.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.widget.Toast
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.model.ChcRBKWISEList
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter
import retrofit2.Response

/**
 * Fills the CHC spinner from a successful CHC list response.
 */
class FortnightHistoryChcListHandler(
    private val fragment: ChcFortnightFragment
) : (Response<ChcRBKWISEList>) -> Unit {
    override fun invoke(result: Response<ChcRBKWISEList>) {
        if (result.code() == ResponseCodes.API_SUCCESS) {
            val body = result.body()
            // A 200 response with no body changes nothing.
            if (body != null) {
                val chcResponse = body.data.chcResponse
                // A null or empty chcResponse leaves chcList and the spinner as they were and only
                // shows a toast.
                if (!chcResponse.isNullOrEmpty()) {
                    // Appended, not replaced. If chcList is null, the spinner ends up with only
                    // the placeholder.
                    fragment.chcList?.addAll(chcResponse)
                    val context = fragment.requireContext()
                    val chcList = fragment.chcList
                    val list = ArrayList<SpinnerModel>()
                    // The "-1" placeholder sits at index 0, so CHC entries start at index 1.
                    SpinnerItemBuilder.addItem("-1", "Select CHC Name", list)
                    if (chcList != null) {
                        for (response in chcList) {
                            // The spinner is built from the full accumulated chcList, not just
                            // this response, so entries from earlier responses appear again.
                            list.add(SpinnerModel(response.chcId, response.chcName))
                        }
                    }
                    // A fresh adapter replaces the previous one each time a non-empty response
                    // arrives.
                    fragment.fortnightAdapter = SpinnerModelAdapter(context, list)
                    fragment.binding.spinnerRentalChc.setAdapter(fragment.fortnightAdapter)
                    // Index 1 is the first real CHC, so a non-empty response always preselects
                    // one.
                    fragment.binding.spinnerRentalChc.setSelection(1)
                } else {
                    Toast.makeText(fragment.requireContext(), "No CHC Found", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            (fragment.activity as YSRBaseActivity).showErrorMessage(result.message())
        }

    }
}
