/*
 * Fetches cost components from the web service and posts the response to the view model's cost
 * components stream.
 */
package app.fieldday

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

class CostComponentsJob(private val viewModel: FieldViewModel) {
    suspend fun getCostComponents() {
        val response = ApiClient.webServices.getCostComponents()
        LiveDataPoster.postResult(response, viewModel.costComponentsLiveData)
    }
}
