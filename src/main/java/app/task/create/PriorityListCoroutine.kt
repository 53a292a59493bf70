/*
 * Fetches the priority issues list from the web service and hands the response, with the view
 * model's priorityListResult, to ResponseHandler.
 */
package app.task.create

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

class PriorityListCoroutine constructor(val viewModel: TaskViewModel) {

    suspend fun load() {
        val service = ApiClient.webServices
        val response = service.getPriorityIssuesList()
        ResponseHandler.handle(response, viewModel.priorityListResult)
    }

}
