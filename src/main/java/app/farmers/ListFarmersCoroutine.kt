/*
 * Fetches the farmer list and posts the response into the view model's farmer list LiveData.
 */
package app.farmers

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

suspend fun listFarmersCoroutine(viewModel: FarmersViewModel) {
    LiveDataPoster.postResult(ApiClient.webServices.getFarmersList(), viewModel.mutableFarmerList)
}
