/*
 * Sends the given save request to the web service and posts the response to the view model's save
 * field stream.
 */
package app.fieldday

import lansavel.polambadi.data.request.SaveFieldRequest
import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

class SaveFieldDayJob(
    private val request: SaveFieldRequest,
    private val viewModel: FieldViewModel
) {
    suspend fun saveFieldDay() {
        val response = ApiClient.webServices.saveFields(request)
        LiveDataPoster.postResult(response, viewModel.saveFieldLiveData)
    }
}
