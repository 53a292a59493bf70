package notification

import com.ns.rbkassetmanagement.domain.models.NotificationResponse
import com.ns.rbkassetmanagement.ui.notification.NotificationActivity
import retrofit2.Response

class NotificationsListHandler(val activity: NotificationActivity) :
    (Response<NotificationResponse>) -> Unit {

    override fun invoke(response: Response<NotificationResponse>) {
         if (response.body()?.status == 200) {
            response.body()?.data?.notificationList?.let {
                if (it.isNotEmpty()) {
                    if(activity.pendingPosition == 1){
                        activity.notificationAdapter.items = it
                        activity.notificationAdapter.notifyDataSetChanged()
                    }
                    else
                    {
                        activity.notificationAdapter.items.addAll(it)
                        activity.notificationAdapter.notifyDataSetChanged()
                    }
                    activity.binding.recyclerView.setItemViewCacheSize(it.size)
                }
            }
            activity.fetchNotifications()
        } else {
             activity.fetchNotifications()
        }

    }
}
