/*
 * Marks one notification read on the server by sending its id as notification_id, then passes the
 * response with readData to ResponseHandler.handleResponse; failures go to exceptionHandler.
 */
package notification

import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.launch

fun NotificationViewModel.notificationRead(notificationId: String) {
        viewModelScope.launch(exceptionHandler) {
            val map = HashMap<String, String>()
            map["notification_id"] = notificationId
            val response = ApiClient.webServices.updateNotificationAsRead(map)
            ResponseHandler.handleResponse(response, readData)
        }
    }
