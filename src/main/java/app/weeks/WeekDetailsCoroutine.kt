/*
 * Requests one week's details by rbk_week_id and passes the reply with viewModel.detailsResult to
 * postResult.
 */
package app.weeks

import lansavel.polambadi.network.ApiClient
import app.common.postResult

suspend fun getWeeksDetails(weekId: Int, viewModel: WeekViewModel) {
    val body = HashMap<String, Any>()
    body["rbk_week_id"] = weekId
    val data = ApiClient.webServices.getWeekDetailsById(body)
    postResult(data, viewModel.detailsResult)
}
