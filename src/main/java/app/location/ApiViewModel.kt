/*
 * Holds one LiveData of Result-wrapped Retrofit responses for BaseResponse calls, and cancels
 * viewModelScope when the view model is cleared.
 */
package app.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import retrofit2.Response

class ApiViewModel : ViewModel() {
    /**
     * Observers receive Result values that wrap a Retrofit Response whose BaseResponse body may be
     * null.
     */
    val responseLiveData = MutableLiveData<Result<Response<BaseResponse?>>>()

    init {
        // The handler is built but not attached to any coroutine.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // postValue is used because the handler can run on a background thread, where
                // setValue would throw.
                responseLiveData.postValue(Result.Error(IOException(exception)))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
