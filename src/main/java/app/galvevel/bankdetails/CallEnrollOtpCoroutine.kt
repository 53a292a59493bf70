/*
 * Requests an enrollment OTP using the given form fields. It passes the Retrofit response and the
 * view model's otpResult to ResponseHandler.postResponse.
 */
package app.galvevel.bankdetails

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

/** Sends an OTP for enrollment. */
suspend fun callEnrollOtpCoroutine(enrollOtp: HashMap<String, String>, viewModel: BankViewModel) {
    val response=ApiClient.webServices.sendEnrollOTP(enrollOtp)
    ResponseHandler.postResponse(response,viewModel.otpResult)
}
