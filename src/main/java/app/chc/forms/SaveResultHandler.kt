/*
 * Handles a fortnight save response. On the success code it swaps the fortnight container for a
 * new ChcFortnightFragment. Otherwise it shows the response body's message through the host
 * activity.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.ChcSaveDataResponse
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import retrofit2.Response

internal class SaveResultHandler(private val fragment: FortnightSummaryFragment) :
    Function1<Response<*>, Unit> {
    override fun invoke(response: Response<*>) {
        if (response.code() == ResponseCodes.API_SUCCESS) {
            val chcFortnightFragment = ChcFortnightFragment()
            // requireFragmentManager throws if the fragment is no longer attached when the
            // response arrives.
            val fragmentManager = fragment.requireFragmentManager()

            fragmentManager.beginTransaction()
                .replace(R.id.fl_fortnight_container, chcFortnightFragment)
                .commit()
        } else {
            val activity = fragment.activity as YSRBaseActivity
            // The body is cast to ChcSaveDataResponse. A null body gives a null message to
            // showErrorMessage.
            val errorMessage = (response.body() as ChcSaveDataResponse?)?.message
            activity.showErrorMessage(errorMessage)
        }
    }
}
