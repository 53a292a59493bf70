/*
 * After a notifications response, fills the adapter and then calls activity.fetchNotifications
 * whatever the status. On success with a non-empty list, page 1 (pendingPosition == 1) replaces
 * items and later pages append; two pages of 10 leave 20 items.
 */
package notification

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.models.NotificationResponse
import com.ns.rbkassetmanagement.ui.notification.NotificationActivity
import retrofit2.Response

class NotificationsListHandler(val activity: NotificationActivity) :
    (Response<NotificationResponse>) -> Unit {

    override fun invoke(response: Response<NotificationResponse>) {
         if (response.body()?.status == ResponseCodes.API_SUCCESS) {
            response.body()?.data?.notificationList?.let {
                if (it.isNotEmpty()) {
                    if(activity.pendingPosition == 1){
                        activity.adapter.items = it
                        activity.adapter.notifyDataSetChanged()
                    }
                    else
                    {
                        activity.adapter.items.addAll(it)
                        activity.adapter.notifyDataSetChanged()
                    }
                    // The view cache is sized to the latest page only, so after a second page of
                    // 10 is appended it is 10, not 20.
                    activity.mBinding.recyclerView.setItemViewCacheSize(it.size)
                }
            }
            activity.fetchNotifications()
        } else {
             activity.fetchNotifications()
        }

    }
}
