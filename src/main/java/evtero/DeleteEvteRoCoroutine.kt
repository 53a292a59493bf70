/*
 * Calls the delete endpoint with agroId converted to a string and posts the response into the view
 * model's mutableSaveResult.
 */
package evtero

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

internal class DeleteEvteRoCoroutine(
    private val agroId:Int,
    private val viewModel:EvteRoViewModel
) {
    suspend operator fun invoke(){
        LiveDataPoster.postResult(ApiClient.webServices.deleteEvteRo(agroId.toString()),viewModel.mutableSaveResult)
    }
}
