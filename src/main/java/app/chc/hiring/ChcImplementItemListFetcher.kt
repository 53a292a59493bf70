/*
 * Loads one CHC's implement list into the view model's hiringDetailResult. Failures propagate to
 * the calling coroutine.
 */
package app.chc.hiring

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

suspend fun fetchChcImplementItemList(chcId: String, viewModel: ChcHiringViewModel) {
    val response = ApiClient.webServices.fetchChcListImplement(chcId)
    ResponseHandler.handleResponse(response, viewModel.hiringDetailResult)
}
