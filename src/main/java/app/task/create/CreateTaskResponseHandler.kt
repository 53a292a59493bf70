/*
 * Handles the create-task reply by first hiding loading and the send button. A success status
 * shows the message and, if the fragment is still attached, runs CreateTaskSuccessRunnable on the
 * main looper 100 ms later.
 */
package app.task.create

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.os.Handler
import android.os.Looper
import app.ui.hide
import app.ui.show
import com.ns.rbkassetmanagement.domain.networking.response.task.createtask.CreateTaskResponse
import retrofit2.Response

class CreateTaskResponseHandler(private val fragment: AddTaskFragment) :
    (Response<CreateTaskResponse>) -> Unit {

    override fun invoke(response: Response<CreateTaskResponse>) {
        fragment.hideLoading()
        fragment.mBinding.sendButton.hide()

        if (response.body()?.status == ResponseCodes.API_SUCCESS) {
            fragment.showSuccessMessage(response.body()?.message)
            // Skipping the post when detached keeps the runnable from touching a fragment that has
            // left its activity.
            if (fragment.isAdded) {
                Handler(Looper.getMainLooper())
                    .postDelayed(CreateTaskSuccessRunnable(response, fragment), 100)
            }
        } else {
            fragment.showErrorMessage(response.body()?.message)

            // On failure the button comes back before the screen closes two seconds later.
            fragment.mBinding.sendButton.show()

            fragment.finishAfterDelay(2000L)
        }
    }
}
