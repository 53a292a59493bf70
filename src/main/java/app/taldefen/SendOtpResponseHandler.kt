/*
 * Handles the send-OTP response: a success status shows the server message and records whether
 * auto-read is enabled, and anything else shows the error message.
 */
package app.taldefen

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.networking.response.SendOtp
import kotlin.jvm.internal.Lambda
import retrofit2.Response

internal class SendOtpResponseHandler(private val fragment: OtpLoginFragment) : Lambda<Unit>(1),
    (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        val sendOtpResponse = response.body() as SendOtp?
        if (sendOtpResponse != null && sendOtpResponse.status == ResponseCodes.API_SUCCESS) {
            fragment.showInfoMessage(sendOtpResponse.message)
            // Auto-read is on only when otp is present and isAutoRead is exactly true.
            fragment.autoReadEnabled = sendOtpResponse.otp?.isAutoRead == true
        } else {
            fragment.showErrorMessage(sendOtpResponse?.message)
        }

    }
}
