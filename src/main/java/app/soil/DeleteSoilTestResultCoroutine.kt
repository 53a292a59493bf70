/*
 * Deletes one soil test result by id on the server, then posts the response to the view model's
 * mutableBaseResult through LiveDataPoster.
 */
package app.soil

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

suspend fun deleteSoilTestResultCoroutine(resultId: Int, viewModel: SoilTestResultViewModel) {
    val response = ApiClient.webServices.deleteSoilTestResult(resultId.toString())
    LiveDataPoster.postResult(response, viewModel.mutableBaseResult)
}
