/*
 * Opens a notification's details when its row is tapped, and marks it read both on the server and
 * locally. With internet, it passes the item as JSON to NotificationDetailsActivity, starts that
 * activity, asks the view model to mark the id read, sets is_read and rebinds that row; without
 * internet it shows the no-internet message.
 */
package notification

import android.content.Intent
import app.ui.toJson
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.NotificationListItem
import com.ns.rbkassetmanagement.ui.notification.NotificationActivity
import com.ns.rbkassetmanagement.ui.notification.NotificationDetailsActivity
import com.ns.rbkassetmanagement.utils.KeyboardUtils

class ItemClickListener(val activity: NotificationActivity) : NotificationAdapter.OnItemClickListener {
    override fun onItemClick(item: NotificationListItem, position: Int) {
        val checkInternet = activity.getString(R.string.please_check_your_internet_connection)
        try {
            if (activity.isInternetAvailable()) {
                activity.showProgress("")
                KeyboardUtils.hideKeyboard(activity)
                activity.dismissProgress()
                val intent = Intent(activity, NotificationDetailsActivity::class.java)
                intent.putExtra("item", item.toJson())
                activity.startActivity(intent)
                activity.notificationViewModel.notificationRead(item.id.toString())
                // Setting is_read before notifyItemChanged lets onBindViewHolder dim the row to
                // 0.5 alpha and disable dateRow.
                item.is_read=true
                activity.adapter.notifyItemChanged(position, item)
            } else {
                activity.showNoInternetMessage()
            }
        } catch (e: Exception) {
            // Errors while opening the details are ignored.
        }

    }
}
