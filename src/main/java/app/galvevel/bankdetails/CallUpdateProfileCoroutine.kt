/*
 * Sends the profile update fields to the server. It passes the Retrofit response and the view
 * model's updateResult to ResponseHandler.postResponse.
 */
package app.galvevel.bankdetails

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

/** Updates the profile. */
suspend fun callUpdateProfileCoroutine(enrollUser: HashMap<String, String>, viewModel: BankViewModel) {
    val response=ApiClient.webServices.updateProfile(enrollUser)
    ResponseHandler.postResponse(response,viewModel.updateResult)
}
