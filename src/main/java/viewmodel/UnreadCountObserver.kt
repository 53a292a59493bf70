/*
 * Every answer, failed or not, hides the loading first; a success is passed each time to a new
 * NotificationResponseHandler.
 */
package viewmodel

import androidx.lifecycle.Observer
import app.result.Result
import com.ns.rbkassetmanagement.domain.models.NotificationResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.more.MoreFragment
import more.logout.NotificationResponseHandler
import retrofit2.Response

/** Shows the unread notification count of the More screen; a failed load leaves the badge as it is. */
class UnreadCountObserver(private val fragment: MoreFragment) : Observer<Result<Response<NotificationResponse>>> {
    override fun onChanged(value: Result<Response<NotificationResponse>>) {
        fragment.hideLoading()
        // A success whose body is null is dropped like a failure.
        if (value is Result.Success && value.data.body() != null) {
            NotificationResponseHandler(fragment).invoke(value.data)
        }
    }
}
