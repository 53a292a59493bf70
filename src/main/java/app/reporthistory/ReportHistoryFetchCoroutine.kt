package app.reporthistory

import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import app.assetdetails.ResponseHandler

/**
 * Requests the report history list with the given form fields and passes the response, along with
 * the view model's mutableResult, to ResponseHandler.
 */
suspend fun ReportHistoryViewModel.fetchReportHistoryList(body: HashMap<String, String>) {
    val result = ApiClient.webServices.getReportHistoryList(body)
    ResponseHandler(result, mutableResult)
}
