/*
 * Fetches the list from getHiringChcList for one district, circle and chc code, and passes the
 * response to ResponseHandler with the view model's chcListResult.
 */
package app.chc.hiring

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

class FetchHiringChcList(
    private val districtCode: String,
    private val circleCode: String,
    private val chcCode: String,
    private val viewModel: ChcHiringViewModel
) {
    suspend fun fetch() {
        val response = ApiClient.webServices.getHiringChcList(districtCode, circleCode, chcCode)
        ResponseHandler.handle(response, viewModel.chcListResult)
    }
}
