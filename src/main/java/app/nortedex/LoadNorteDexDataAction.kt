/*
 * Shows progress, then fetches group dynamic data for the fragment's rbk activity id in the view
 * model's scope and passes the response to LiveDataPoster with mutableNorteDex.
 */
package app.nortedex

import lansavel.polambadi.network.ApiClient
import lansavel.polambadi.ui.week3.activity4.NorteDexFragment
import app.common.LiveDataPoster
import app.common.MapUtils
import kotlinx.coroutines.launch

class LoadNorteDexDataAction(private val fragment: NorteDexFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showProgress()
        val viewModel = fragment.viewModel
        // Captured before launch, so the request uses the id held at call time.
        val activityId = fragment.rbkActivityId
        viewModel.coroutineScope.launch(viewModel.exceptionHandler) {
            val params = MapUtils.createMap<String, Any>()
            params["rbk_activity_id"] = activityId
            LiveDataPoster.postResult(
                ApiClient.webServices.getGroupDynamicData(params), viewModel.mutableNorteDex
            )
        }
    }
}
