/*
 * Handles the reply to a feedback submission. On the success code it shows the server's message
 * and schedules FinishActivityAction with no delay to close FeedbackActivity; any other code shows
 * the body's message as an error.
 */
package app.ui.listeners

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.ui.feedback.FeedbackActivity
import kotlin.jvm.internal.Lambda
import retrofit2.Response

class FeedbackSubmitCallback(
    private val activity: FeedbackActivity,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(raw: Any?) {
        // The unchecked cast expects a Retrofit Response. A null body passes a null message on.
        val response = raw as Response<BaseResponse?>
        val code = response.code()
        if (code == ResponseCodes.API_SUCCESS) {
            val body = response.body()
            activity.showSuccessMessage(body?.message)
            activity.runDelayed(0, FinishActivityAction(activity))
        } else {
            val body = response.body()
            activity.showErrorMessage(body?.message)
        }
    }
}
