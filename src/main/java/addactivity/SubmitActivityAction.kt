/*
 * A no-argument action that shows the progress indicator and then sends the add-sub-activity
 * request on the view model's coroutine scope.
 */
package addactivity

import app.subactivity.addSubActivityCoroutine
import kotlinx.coroutines.launch
import lansavel.polambadi.data.request.AddSubActivityRequest
import lansavel.polambadi.ui.home.AddActivity

/**
 * Sends the custom activity built from the AddActivity form (pb/activity/custom); the answer
 * arrives on the view model's addResult.
 */
class SubmitActivityAction(
    private val activity: AddActivity,
    private val request: AddSubActivityRequest
) : () -> Unit {
    override fun invoke() {
        activity.showProgress()
        // Exceptions thrown by the request go to the view model's exceptionHandler instead of
        // propagating out of the launched coroutine.
        activity.viewModel.scope.launch(activity.viewModel.exceptionHandler) {
            addSubActivityCoroutine(request, activity.viewModel)
        }
    }
}
