/*
 * Fetches the NorteDex list in the view model's coroutine scope and passes the response to
 * LiveDataPoster with mutableSpinnerList; unlike the data load, it shows no progress.
 */
package app.nortedex

import lansavel.polambadi.network.ApiClient
import lansavel.polambadi.ui.week3.activity4.NorteDexFragment
import app.common.LiveDataPoster
import kotlinx.coroutines.launch

class LoadNorteDexListAction(private val fragment: NorteDexFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.coroutineScope.launch(viewModel.exceptionHandler) {
            LiveDataPoster.postResult(
                ApiClient.webServices.getNorteDexList(),
                viewModel.mutableSpinnerList
            )
        }
    }
}
