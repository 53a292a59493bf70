package app.taskdetails

import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import java.net.HttpURLConnection
import retrofit2.Response

/**
 * Task details API callback handler that marks the page ready and checks the location on success
 */
internal class SubmitResponseHandler(
    private val fragment: TaskDetailsFragment
) : (Response<BaseResponse>) -> Unit {
    override fun invoke(response: Response<BaseResponse>) {
        val body = response.body()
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
