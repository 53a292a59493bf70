/*
 * Fetches a CHC's order or fortnight list, filtered by optional hiring id, dates and string paging
 * values, into hiringProgressResult. loadFortnightlyList also fills that stream.
 */
package app.chc.hiring

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

suspend fun fetchChcOrderListHistory(
    chcId: String,
    hiringId: String?,
    fromDate: String?,
    toDate: String?,
    pageNo: String?,
    pageSize: String?,
    viewModel: ChcHiringViewModel
) {
    val response = ApiClient.webServices.getCHCOrdelistOrFornightList(
        chcId, hiringId, fromDate, toDate, pageNo, pageSize
    )
    ResponseHandler.handleResponse(response, viewModel.hiringProgressResult)
}
