/*
 * Holds the two network requests behind the RBK enrollment form: master lists and location lists.
 * Each public fetch launches a coroutine in viewModelScope, calls a web service on ApiClient, and
 * hands the Response and its MutableLiveData to ResponseHandler.handle. The fragment observes only
 * the read-only LiveData views. Both launches share one exception handler, so a failure in either
 * request is posted as an error to both observers.
 */
package app.enrollment.rbk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.locations.LocationResponse
import com.ns.rbkassetmanagement.domain.networking.response.master.MasterResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response

class EnrollViewModel : ViewModel() {
    /**
     * Written only by the master request and by the exception handler, and exposed read-only
     * through masterResult.
     */
    private val masterData = MutableLiveData<Result<Response<MasterResponse>>>()
    val masterResult: LiveData<Result<Response<MasterResponse>>> = masterData

    private val locationData = MutableLiveData<Result<Response<LocationResponse>>>()
    val locationResult: LiveData<Result<Response<LocationResponse>>> = locationData

    /**
     * A single instance is passed to every launch, which is why one failure reaches both streams.
     */
    private var exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    fun getMasterDetails() {
        viewModelScope.launch(exceptionHandler) {
            ResponseHandler.handle(ApiClient.webServices.getMasterInfo(), masterData)
        }
    }

    /**
     * The map is sent as is to getLocationId as the request parameters; LocationLoadAction
     * supplies it.
     */
    fun getLocationDetails(map: HashMap<String, String>) {
        viewModelScope.launch(exceptionHandler) {
            val result = ApiClient.webServices.getLocationId(map)
            ResponseHandler.handle(result, locationData)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels any request still running, so its result is not posted after clearing.
        viewModelScope.cancel()
    }

    // Any failure in a request is reported to both observers as an IOException
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * The thrown exception becomes the IOException's cause, so its details stay reachable;
         * postValue accepts calls from any thread the handler runs on.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            masterData.postValue(Result.Error(IOException(exception)))
            locationData.postValue(Result.Error(IOException(exception)))
        }
    }
}
