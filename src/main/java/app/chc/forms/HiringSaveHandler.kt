/*
 * Handles the hiring save response. Unlike the invoice handler, it checks the HTTP status code
 * against API_SUCCESS, not a status field in the body. On success it replaces
 * fl_hiring_container's content with ChcOrdersListFragment; otherwise it shows the body's message.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.ChcSaveDataResponse
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import retrofit2.Response

class HiringSaveHandler(val fragment : ChcHiringSummaryFragment) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        if(response.code() == ResponseCodes.API_SUCCESS) {
            val nextFragment = ChcOrdersListFragment()
            val fragmentManager = fragment.requireFragmentManager()
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fl_hiring_container,nextFragment)
            fragmentTransaction.commit()
        } else {
            (fragment.activity as YSRBaseActivity).showErrorMessage((response.body() as ChcSaveDataResponse?)?.message)
        }
    }
}
