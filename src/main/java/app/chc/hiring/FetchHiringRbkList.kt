/*
 * Requests the list from getHiringRbkList for a district and circle code, then passes the response
 * to ResponseHandler with the view model's rbkListResult.
 */
package app.chc.hiring

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

class FetchHiringRbkList(
    private val districtCode: String,
    private val circleCode: String,
    private val viewModel: ChcHiringViewModel
) {
    suspend fun fetch() {
        val response = ApiClient.webServices.getHiringRbkList(districtCode, circleCode)
        ResponseHandler.handle(response, viewModel.rbkListResult)
    }
}
