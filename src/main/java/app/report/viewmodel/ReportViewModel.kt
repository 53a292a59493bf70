/*
 * Holds report results for the UI. FetchReportList writes into reportLiveData, observers read the
 * same data through reports, and the exception handler posts coroutine failures there as
 * Result.Error values.
 */
package app.report.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportResponse
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import retrofit2.Response

class ReportViewModel : ViewModel() {

    val reportLiveData = MutableLiveData<Result<Response<ReportResponse>>>()
    /**
     * This is the same object as reportLiveData, exposed as read-only LiveData so observers cannot
     * set values.
     */
    val reports: LiveData<Result<Response<ReportResponse>>> = reportLiveData

    var loadCount = 0

    var exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue lets this run off the main thread. Any throwable is wrapped in an
            // IOException, whatever its type.
            reportLiveData.postValue(Result.Error(IOException(exception)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
