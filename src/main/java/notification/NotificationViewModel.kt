package notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result2
import com.ns.rbkassetmanagement.domain.models.NotificationResponse
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import retrofit2.Response

class NotificationViewModel : ViewModel() {

    val notificationsData = MutableLiveData<Result2<Response<NotificationResponse>>>()
    val notificationsResult: LiveData<Result2<Response<NotificationResponse>>> = notificationsData
    val unreadData = MutableLiveData<Result2<Response<NotificationResponse>>>()
    val unreadResult: LiveData<Result2<Response<NotificationResponse>>> = unreadData
    val readData = MutableLiveData<Result2<Response<BaseResponse>>>()
    val readResult: LiveData<Result2<Response<BaseResponse>>> = readData
    val countData = MutableLiveData<Result2<Response<NotificationResponse>>>()
    val countResult: LiveData<Result2<Response<NotificationResponse>>> = countData

    var exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            notificationsData.postValue(Result2.Error(IOException(exception)))
            readData.postValue(Result2.Error(IOException(exception)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

}
