/*
 * Binding state for one notification row; only the notification is kept as a property.
 */
package notification

import android.content.Context
import androidx.databinding.BaseObservable
import com.ns.rbkassetmanagement.domain.models.NotificationListItem

class NotificationItemState(context: Context, val notification: NotificationListItem) :
    BaseObservable() {

}
