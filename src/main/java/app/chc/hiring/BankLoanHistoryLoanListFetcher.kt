/*
 * Fetches a CHC's bank loan history, optionally filtered by dates and bank, into the view model's
 * shared history result. Failures propagate to the calling coroutine.
 */
package app.chc.hiring

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

suspend fun fetchBankLoanHistoryLoanList(
    chcId: String,
    fromDate: String?,
    toDate: String?,
    bankId: String?,
    viewModel: ChcHiringViewModel
) {
    val response =
        ApiClient.webServices.getCHCBankHistoryLoanList(chcId, fromDate, toDate, bankId)
    ResponseHandler.handleResponse(response, viewModel.bankLoanHistoryResult)
}
