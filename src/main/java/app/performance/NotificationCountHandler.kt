/*
 * Updates the notification badge on the performance screen from a notification response. The badge
 * is hidden first and shown with the list size only when the list has entries.
 */
package app.performance

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import app.ui.hide
import app.ui.show
import com.ns.rbkassetmanagement.domain.models.NotificationResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity
import retrofit2.Response

/** Shows the number of notifications in the counter badge. */
internal class NotificationCountHandler(private val activity: PerformanceActivity) : Function1<Response<*>, Unit> {
    override operator fun invoke(it: Response<*>) {
        val notificationCount = it
        activity.dismissProgress()
        // Both the body status and the HTTP code must equal API_SUCCESS; otherwise the badge keeps
        // its current state.
        if ((notificationCount.body() as NotificationResponse?)?.status == ResponseCodes.API_SUCCESS && notificationCount.code() == ResponseCodes.API_SUCCESS) {
            activity.mBinding.notificationCounterTv.hide()
            val notificationCountResponse = notificationCount.body() as NotificationResponse?
            val notificationList = notificationCountResponse?.data?.notificationList
            // Three notifications show "3", while an empty or null list leaves the badge hidden.
            if ((notificationList?.size ?: 0) > 0) {
                activity.mBinding.notificationCounterTv.show()
                activity.mBinding.notificationCounterTv.text =
                    notificationList?.size.toString()
            }
        }
    }
}
