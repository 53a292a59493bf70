package app.subactivity

import lansavel.polambadi.data.request.SaveSubActivity
import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

// Saves a sub activity through the web services and posts the response to the save result.
suspend fun saveSubActivityCoroutine(
    activity: SaveSubActivity,
    vm: SubActivityViewModel
) {
    val res = ApiClient.webServices.saveSubActivity(activity)
    // Posting to saveResult reaches observers of saveResultLive, which is the same object.
    LiveDataPoster.postResult(res, vm.saveResult) // uses target from vm.saveResult
}
