package app.taskdetails

import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import java.net.HttpURLConnection
import retrofit2.q_2

/**
 * Task details API callback handler that marks the page ready and checks the location on success
 */
internal class SubmitResponseHandler(
    private val fragment: TaskDetailsFragment
) : (q_2<BaseResponse>) -> Unit {
    override fun invoke(response: q_2<BaseResponse>) {
        val body = response.b
        if (body != null) {
            // A null body does nothing. A non-OK status leaves isReady unchanged and skips the
            // location check.
            if (body.status == HttpURLConnection.HTTP_OK) fragment.run {
                isReady = true
                checkLocation()
            }
            else fragment.showErrorMessage(body.message)
        }
    }
}
