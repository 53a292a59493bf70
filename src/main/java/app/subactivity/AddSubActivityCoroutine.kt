package app.subactivity

import lansavel.polambadi.data.request.AddSubActivityRequest
import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

// Adds a sub activity through the web services and posts the response to the add result.
suspend fun addSubActivityCoroutine(
    it: AddSubActivityRequest,
    vm: SubActivityViewModel
) {
    // If this call throws, nothing is posted and the exception passes to the launching coroutine.
    val res = ApiClient.webServices.addSubActivity(it)
    LiveDataPoster.postResult(res, vm.addResult)
}
