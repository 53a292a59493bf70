/*
 * Loads the CHC list into the CHC spinner when a Retrofit response arrives. On success the
 * returned CHCs are appended to the fragment's chcResponses, and the spinner adapter is rebuilt
 * from that whole list. On any other code, the response message is shown through the hosting
 * YSRBaseActivity.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.model.ChcRBKWISEList
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter
import retrofit2.Response

class ChcResponseHandler(
    private val fragment: ChcLoanImplementFragment
) : (Response<*>) -> Unit {
    override fun invoke(result: Response<*>) {
        if (result.code() == ResponseCodes.API_SUCCESS) {
            // A null body skips the whole update, leaving the spinner as it was.
            val chcRBKWISEList = result.body() as ChcRBKWISEList?
            chcRBKWISEList?.let {
                val data = it.data
                val chcList = data.chcResponse
                // New CHCs are appended, not substituted. If chcResponses is null, nothing is
                // stored and the spinner below gets only the placeholder.
                fragment.chcResponses?.addAll(chcList)
                val context = fragment.requireContext()
                // First entry is the "select CHC" placeholder, followed by one entry per CHC
                val spinnerItems = ArrayList<SpinnerModel>()
                spinnerItems.add(SpinnerModel("-1", fragment.getString(R.string.select_chc)))
                fragment.chcResponses?.forEach { response ->
                    spinnerItems.add(SpinnerModel(response.chcId, response.chcName))
                    response.chcId
                }
                // The adapter is kept on the fragment as well as set on the spinner.
                fragment.spinnerAdapter =
                    SpinnerModelAdapter(
                        context,
                        spinnerItems
                    )
                fragment.binding.chcSpinner.adapter = fragment.spinnerAdapter
            }
        } else {
            (fragment.activity as YSRBaseActivity).showErrorMessage(result.message())
        }
    }
}
