/*
 * Sends the given add-gaps request through the fragment's GapsViewModel, posting the response to
 * addPgDetailsResult and any failure through the shared exceptionHandler.
 */
package app.gaps

import lansavel.polambadi.data.request.AddGapsRequest
import lansavel.polambadi.network.ApiClient
import lansavel.polambadi.ui.week1.activity5.AddGapsFragment
import app.common.postResult
import kotlinx.coroutines.launch

class SubmitGapsAction(
    val fragment: AddGapsFragment,
    val request: AddGapsRequest,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            scope.launch(exceptionHandler) {
                val addPgiDetails = ApiClient.webServices.addPGIDetails(request)
                addPgDetailsResult.postResult(addPgiDetails)
            }
        }
    }

}
