/*
 * Fills the hiring screen's CHC spinner from a CHC list response. The result arrives as Any and is
 * cast to a retrofit Response. On the success code, the chcList of its HiringChcListResponse body
 * is appended to fragment.chcList, and the whole list becomes SpinnerModel entries behind a
 * placeholder in a new adapter kept in fragment.implementAdapter.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.appcompat.widget.AppCompatSpinner
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.HiringChcListResponse
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter

/**
 * Handles the CHC list response. On HTTP 200 it appends the returned CHCs to fragment.chcList and
 * rebuilds the CHC spinner. Any other code shows an error.
 */
class HiringChcListHandler(private val fragment: HiringImplementFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A result that is not a Response throws ClassCastException here.
        val response = result as retrofit2.Response<*>
        if (response.code() == ResponseCodes.API_SUCCESS) {
            // A null body skips the update and leaves the spinner unchanged.
            val chcResponse = response.body() as HiringChcListResponse?
            if (chcResponse != null) {
                // No empty check is made, so an empty list still rebuilds the spinner from the
                // placeholder and the entries already stored.
                val responseChcList = chcResponse.data.chcList

                // This appends rather than replaces, so chcList must be cleared before a new
                // fetch. If chcList is null nothing is stored, and the spinner gets only the
                // placeholder.
                fragment.chcList?.addAll(responseChcList)
                val c = fragment.requireContext()
                val chc = fragment.chcList
                val list: ArrayList<SpinnerModel> = ArrayList()
                // The placeholder takes position 0, so spinner position n maps to chcList index
                // n-1.
                list.add(SpinnerModel("-1", "CHC")) // You can make it a constant
                if (chc != null) {
                    for (mandal in chc) {
                        val model = SpinnerModel(mandal.id, mandal.name)
                        list.add(model)
                    }
                }
                fragment.implementAdapter = SpinnerModelAdapter(c, list)
                // requireView throws if the fragment has no view, so the response must arrive
                // while the view exists.
                fragment.requireView().findViewById<AppCompatSpinner>(R.id.chc_hiring_chc_name_spinner)
                    .adapter = fragment.implementAdapter
            }
        } else {
            val yourActivity = fragment.activity as YSRBaseActivity
            yourActivity.showErrorMessage(response.message())
        }
    }
}
