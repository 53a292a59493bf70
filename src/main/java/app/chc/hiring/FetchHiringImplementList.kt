/*
 * Requests the implement list for one state code and passes the response to ResponseHandler with
 * the view model's implementListResult.
 */
package app.chc.hiring

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

class FetchHiringImplementList(
    private val stateCode: String,
    private val viewModel: ChcHiringViewModel
) {
    suspend fun fetch() {
        val response = ApiClient.webServices.getHiringImplementList(stateCode)
        ResponseHandler.handle(response, viewModel.implementListResult)
    }
}
