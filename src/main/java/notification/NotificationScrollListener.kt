/*
 * Requests the next page when EndlessScrollListener asks for more, storing the page in
 * pendingPosition first so the response handlers know that page 1 replaces the list and later
 * pages append.
 */
package notification

import app.scroll.EndlessScrollListener
import com.ns.rbkassetmanagement.ui.WrapContentLinearLayoutManager
import com.ns.rbkassetmanagement.ui.notification.NotificationActivity

class NotificationScrollListener(val activity: NotificationActivity, layoutManager: WrapContentLinearLayoutManager) : EndlessScrollListener(layoutManager) {

   override fun onLoadMore(page: Int) {
       activity.pendingPosition = page
       activity.notificationViewModel.getNotifications(page)
   }

}
