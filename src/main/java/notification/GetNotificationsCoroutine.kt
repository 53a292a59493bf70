/*
 * Requests one page of notifications in viewModelScope, sending failures to the view model's
 * exceptionHandler and passing the response with notificationsData to
 * ResponseHandler.handleResponse.
 */
package notification

import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.launch

fun NotificationViewModel.getNotifications(page: Int) {
        viewModelScope.launch(exceptionHandler) {
            val map = HashMap<String, Int>()
            map["page_no"] = page
            val response = ApiClient.webServices.getNotifications(map)
            ResponseHandler.handleResponse(response, notificationsData)
        }
    }
