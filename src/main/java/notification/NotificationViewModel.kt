/*
 * Holds the notification screen's network results as paired LiveData: extension functions such as
 * getNotifications and notificationRead write into the Mutable field, and observers read the
 * LiveData view of the same object. All those coroutines share exceptionHandler and run in
 * viewModelScope, which onCleared cancels.
 */
package notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ns.rbkassetmanagement.domain.models.NotificationResponse
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import retrofit2.Response

class NotificationViewModel : ViewModel() {

    val notificationsData = MutableLiveData<Result<Response<NotificationResponse>>>()
    val notificationsResult: LiveData<Result<Response<NotificationResponse>>> = notificationsData
    val unreadData = MutableLiveData<Result<Response<NotificationResponse>>>()
    val unreadResult: LiveData<Result<Response<NotificationResponse>>> = unreadData
    val readData = MutableLiveData<Result<Response<BaseResponse>>>()
    val readResult: LiveData<Result<Response<BaseResponse>>> = readData
    val countData = MutableLiveData<Result<Response<NotificationResponse>>>()
    val countResult: LiveData<Result<Response<NotificationResponse>>> = countData

    /**
     * Any exception from a coroutine launched with this handler is wrapped in IOException and
     * posted as Result.Error to both notificationsData and readData, whichever request failed;
     * unreadData and countData receive nothing.
     */
    var exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            notificationsData.postValue(Result.Error(IOException(exception)))
            readData.postValue(Result.Error(IOException(exception)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

}
