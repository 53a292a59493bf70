/*
 * Handles a removal response. A body whose status equals ResponseCodes.API_SUCCESS shows its
 * message, or an empty one, as a success. Any other status, or a null body, shows an error
 * message, which is null when there is no body.
 */
package app.assetdetails

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.os.Handler
import android.os.Looper
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import kotlin.jvm.internal.Lambda
import retrofit2.Response

internal class ResponseHandlerLambda(val fragment: AssetsDetailsFragment) :
    Lambda<Unit>(1), (Response<BaseResponse>) -> Unit {
    override fun invoke(response: retrofit2.Response<BaseResponse>) {
        val baseResponse = response.body()
        if (baseResponse != null && baseResponse.status == ResponseCodes.API_SUCCESS) {
            fragment.showSuccessMessage(baseResponse.message.orEmpty())
            // The main-looper Handler finishes the activity 700 ms later, so the success message
            // can appear before the screen closes.
            Handler(Looper.getMainLooper()).postDelayed(FinishActivityRunnable(fragment), 700)
        } else {
            fragment.showErrorMessage(baseResponse?.message)

        }
    }

}
