/*
 * Handles the server reply to a task status change. When the body's status is 200, it shows the
 * message and reloads the details 100 ms later on the main looper. Any other status shows an error
 * only while a checklist submit is pending, and it clears that flag.
 */
package app.taskdetails

import android.os.Handler
import android.os.Looper
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import java.net.HttpURLConnection
import retrofit2.Response

/**
 * Task details API callback handler that reloads the task details on success
 */
internal class StatusResponseHandler(
    private val fragment: TaskDetailsFragment
) : (Response<BaseResponse>) -> Unit {
    override fun invoke(response: Response<BaseResponse>) {
        val body = response.body()
        // A response without a body leaves the screen unchanged.
        if (body != null) {
            // This compares the status field inside the body, not the HTTP response code.
            if (body.status == HttpURLConnection.HTTP_OK) {
                fragment.showSuccessMessage(body.message)
                // Posting to the main looper makes the fetch run on the UI thread, whatever thread
                // delivered this callback.
                Handler(Looper.getMainLooper())
                    .postDelayed(RefreshRunnable(fragment), 100L)
            } else {
                if (fragment.hasSubmitted) {
                    // The flag is cleared before the error is shown, so a later failing response
                    // shows no second error.
                    fragment.hasSubmitted = false
                    fragment.showErrorMessage(body.message)
                }
            }
        }
    }
}
