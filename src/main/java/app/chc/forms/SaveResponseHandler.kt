/*
 * This class handles the response to a CHC save from ChcOrderDetailsFragment, as a one-argument
 * function callback. When the HTTP code equals ResponseCodes.API_SUCCESS, it puts a new
 * ChcOrdersListFragment into fl_hiring_container. Otherwise it shows the body's message through
 * the hosting YSRBaseActivity.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.ChcSaveDataResponse
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import kotlin.jvm.internal.Lambda
import retrofit2.Response

class SaveResponseHandler(val fragment: ChcOrderDetailsFragment) : Lambda<Unit>(1), (Response<ChcSaveDataResponse>) -> Unit {
    override fun invoke(p1: Response<ChcSaveDataResponse>) {
        if (p1.code() == ResponseCodes.API_SUCCESS) {
            val rbkNewFragment = ChcOrdersListFragment()
            val transaction = fragment.requireFragmentManager().beginTransaction()
            transaction.replace(R.id.fl_hiring_container, rbkNewFragment)
            transaction.commit()
        } else {
            // Retrofit's body() is null for non-2xx responses, so in that case a null message is
            // passed on.
            val message = p1.body()?.message
            (fragment.activity as YSRBaseActivity).showErrorMessage(message)
        }
    }
}
