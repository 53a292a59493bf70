/*
 * Requests the report list with a string-to-string parameter map and passes the response to
 * ResponseHandler with the view model's reportLiveData.
 */
package app.report.viewmodel

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

class FetchReportList(
    private val params: HashMap<String, String>,
    private val viewModel: ReportViewModel
) {
    suspend fun fetch() {
        val response = ApiClient.webServices.getReportList(params)
        ResponseHandler.handle(response, viewModel.reportLiveData)
    }
}
