/*
 * Sends an asset removal request on viewModelScope and publishes the outcome through a read-only
 * LiveData. The Retrofit response and the mutable LiveData are passed to ResponseHandler, which
 * writes the result. Any exception thrown in the coroutine goes to an inner handler instead, which
 * posts a Result.Error.
 */
package app.assetdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response

class AssetsDetailsViewModel : ViewModel() {
    private val mutableResult = MutableLiveData<Result<Response<BaseResponse>>>()
    /**
     * Observers get only this read-only view, so writes happen only inside this class through
     * mutableResult.
     */
    val result: LiveData<Result<Response<BaseResponse>>> = mutableResult
    private var exceptionHandler: CoroutineExceptionHandler = ViewModelExceptionHandler()

    /**
     * @param hashMap for API params
     */
    fun removeAsset(hashMap: HashMap<String, String>) {
        // Passing the handler to launch routes uncaught failures, such as a network error from
        // assetsRemove, to a Result.Error instead of crashing the app. Cancellation is not
        // reported to the handler.
        viewModelScope.launch(exceptionHandler) {
            val response = ApiClient.webServices.assetsRemove(hashMap)
            ResponseHandler.handle(response, mutableResult)
        }
    }

    /**
     * Exception Handler
     */
    private inner class ViewModelExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue is used because the handler may run off the main thread. The original
            // throwable is kept as the IOException's cause.
            mutableResult.postValue(Result.Error(IOException(exception)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
