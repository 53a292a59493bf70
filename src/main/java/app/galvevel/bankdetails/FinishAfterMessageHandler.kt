/*
 * Casts the Retrofit body to BaseResponse and compares its status with ResponseCodes.API_SUCCESS.
 * On a match the message is shown and the activity's finish is posted to the main looper two
 * seconds later; otherwise the body's message is shown, which is null when there is no body.
 */
package app.galvevel.bankdetails

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.os.Handler
import android.os.Looper
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import retrofit2.Response

/**
 * End of the bank step's signup or profile update: the server's message, and on status 200 the
 * screen closes shortly after.
 */
class FinishAfterMessageHandler(private val fragment: BankDetailsFragment) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        val body = response.body() as BaseResponse?
        if (body?.status == ResponseCodes.API_SUCCESS) {
            fragment.showSuccessMessage(body.message.orEmpty())
            // The activity is read only when the delayed block runs, so a fragment detached by
            // then finishes nothing.
            Handler(Looper.getMainLooper()).postDelayed({ fragment.activity?.finish() }, 2000L)
        } else {
            fragment.showErrorMessage(body?.message)
        }
    }
}
