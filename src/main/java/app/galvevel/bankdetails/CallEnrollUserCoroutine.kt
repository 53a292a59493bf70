/*
 * Sends the enrollment form fields to the server. It passes the Retrofit response and the view
 * model's enrollResult to ResponseHandler.postResponse.
 */
package app.galvevel.bankdetails

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

/** Enrolls a user. */
suspend fun callEnrollUserCoroutine(enrollUser: HashMap<String, String>, viewModel: BankViewModel) {
    val response=ApiClient.webServices.enrollUser(enrollUser)
    ResponseHandler.postResponse(response,viewModel.enrollResult)
}
