/*
 * Launches in viewModelScope with the view model's exceptionHandler, requests unread notifications
 * and passes the response with unreadData to ResponseHandler.handleResponse.
 */
package notification

import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.launch

fun NotificationViewModel.getUnReadNotifications() {
       viewModelScope.launch (exceptionHandler){
            val response = ApiClient.webServices.getUnReadNotifications()
            ResponseHandler.handleResponse(response, unreadData)
        }
    }
