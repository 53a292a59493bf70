/*
 * Fetches the soil test results of one activity by sending its id under the rbk_activity_id key,
 * then posts the response to the view model's mutableSoilTestResult.
 */
package app.soil

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

suspend fun getSoilTestResultListCoroutine(activityId: Int,
                                           viewModel: SoilTestResultViewModel) {
    val params = HashMap<String, Any>()
    params["rbk_activity_id"] = activityId
    val response = ApiClient.webServices.getSoilTestResultsList(params)
    LiveDataPoster.postResult(response, viewModel.mutableSoilTestResult)
}
