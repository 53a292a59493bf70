/*
 * Sends a report submission request on viewModelScope and exposes the outcome as the result
 * LiveData. A received response goes through ResponseHandler.handle into mutableResult. Anything
 * thrown during the call reaches ReportExceptionHandler, which posts Result.Error, so observers
 * see either outcome through the same LiveData.
 */
package app.report.clicks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.domain.networking.request.ReportSubmitRequest
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportSubmitResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ReportDetailsViewModel : ViewModel() {
    private val mutableResult = MutableLiveData<Result<Response<ReportSubmitResponse>>>()
    val result: LiveData<Result<Response<ReportSubmitResponse>>> = mutableResult

    /**
     * Any failure thrown inside submitReport, network errors included, ends up as a Result.Error
     * instead of crashing.
     */
    var exceptionHandler: CoroutineExceptionHandler = ReportExceptionHandler()
        private set

    fun submitReport(request: ReportSubmitRequest) {
        viewModelScope.launch(exceptionHandler) {
            // This is a suspending Retrofit call. Any exception here skips the handle call and
            // goes to exceptionHandler, because that handler is passed to launch.
            val response: Response<ReportSubmitResponse> = ApiClient.webServices.submitReport(request)

            ResponseHandler.handle(response, mutableResult)
        }
    }

    private inner class ReportExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue may be called from any thread. Each cause, even one that is not an I/O
            // failure, is wrapped as an IOException.
            mutableResult.postValue(Result.Error(exception = IOException(exception)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
