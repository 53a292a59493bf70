/*
 * Handles the notification list response for MoreFragment. It first hides the loading indicator.
 * When both the body status and the HTTP code equal API_SUCCESS, it shows the size of the
 * notification list on the counter badge.
 */
package more.logout

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import app.ui.hide
import app.ui.showView
import com.ns.rbkassetmanagement.domain.models.NotificationResponse
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.more.MoreFragment
import retrofit2.Response

class NotificationResponseHandler(private val fragment: MoreFragment) : (Response<NotificationResponse>) -> Unit {
    override fun invoke(response: Response<NotificationResponse>) {
        fragment.hideLoading()
        val notificationResponse = response.body() as NotificationResponse?
        if (notificationResponse?.status == ResponseCodes.API_SUCCESS && response.code() == ResponseCodes.API_SUCCESS) {
            // The badge is hidden first and shown again only for a non-empty list, so zero or null
            // notifications leave it hidden, and 3 items show "3".
            hide(fragment.mBinding.notificationCounterTv)
            val notificationResponse1 = response.body() as NotificationResponse?
            val notifications = notificationResponse1?.data?.notificationList
            if (notifications?.size ?: 0 > 0) {
                showView(fragment.mBinding.notificationCounterTv)
                fragment.mBinding.notificationCounterTv.text = notifications?.size.toString()
            }
        }
    }
}
