/*
 * Deletes the crop with the given id, sent as a string, and posts the call's result into the view
 * model's preliminaryResult.
 */
package app.callbacks

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

suspend fun deleteCropCoroutine(cropId: Int, viewModel: FarmerDetailViewModel) {
    val apiCallResult = ApiClient.webServices.farmerCropDelete("$cropId")
    LiveDataPoster.postResult(apiCallResult, viewModel.preliminaryResult)
}
