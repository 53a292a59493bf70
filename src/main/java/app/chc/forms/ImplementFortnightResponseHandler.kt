/*
 * Turns an implement list response into the implement spinner of a ChcFortnightProgressFragment.
 * On success the new items are appended to fragment.farmerList. The whole list is then rebuilt
 * into spinner entries behind an "Implement" placeholder with id -1 and set on
 * chc_spinner_implement_fortnight. Any other status shows the HTTP message as an error.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.appcompat.widget.AppCompatSpinner
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.response.implement.ImplementListBaseResponse
import dropdown.SpinnerModelAdapter
import retrofit2.Response

class ImplementFortnightResponseHandler(val fragment: ChcFortnightProgressFragment) : Function1<Response<ImplementListBaseResponse>, Unit> {
    override fun invoke(p1: Response<ImplementListBaseResponse>) {
        // Success is judged by the HTTP status code compared with ResponseCodes.API_SUCCESS. A
        // null body, data or list on success changes nothing and shows nothing.
        if (p1.code() == ResponseCodes.API_SUCCESS) {
            val implementListBaseResponse = p1.body()
            if (implementListBaseResponse != null) {
                val data = implementListBaseResponse.data
                if (data != null) {
                    val chcResponse = data.chcResponse
                    if (chcResponse != null) {
                        // Items accumulate across calls, and the spinner is built from everything
                        // in farmerList, not only from this response.
                        fragment.farmerList?.addAll(chcResponse)
                        val requireContext = fragment.requireContext()
                        val fragmentsource = fragment.farmerList
                        val items = ArrayList<SpinnerModel>()
                        SpinnerItemBuilder.addItem("-1", "Implement", items)
                        if (fragmentsource != null) {
                            val it = fragmentsource.iterator()
                            while (it.hasNext()) {
                                val item = it.next()
                                val id = item.implementId
                                // Items without an id or a name are skipped. For example, three
                                // implements where one has a null name give three entries: the
                                // placeholder plus two.
                                if (id != null) {
                                    val label = item.implementName
                                    val spinnerModel = if (label != null) SpinnerModel(id, label) else null
                                    if (spinnerModel != null) {
                                        items.add(spinnerModel)
                                    }
                                }
                            }
                        }
                        fragment.chcAdapter = SpinnerModelAdapter(requireContext, items)
                        val spinner = fragment.requireView().findViewById<android.view.View>(R.id.chc_spinner_implement_fortnight) as AppCompatSpinner
                        spinner.setAdapter(fragment.chcAdapter)
                    }
                }
            }

        } else {
            val activity = fragment.getActivity() as YSRBaseActivity
            activity.showErrorMessage(p1.message())
        }
    }
}
