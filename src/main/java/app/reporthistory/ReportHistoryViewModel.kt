/*
 * Holds the report history screen's request result and paging position. Both results and uncaught
 * coroutine failures are posted into mutableResult, which observers read through the read-only
 * result.
 */
package app.reporthistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportHistoryResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ReportHistoryViewModel : ViewModel() {
    val mutableResult = MutableLiveData<Result<Response<ReportHistoryResponse>>>()
    val result: LiveData<Result<Response<ReportHistoryResponse>>> = mutableResult
    var exceptionHandler: CoroutineExceptionHandler? = ViewModelExceptionHandler()

    private inner class ViewModelExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Turns any uncaught coroutine failure into Result.Error wrapping an IOException.
        // postValue is used so this also works off the main thread.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mutableResult.postValue(Result.Error(IOException(exception)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still running in viewModelScope when this view model is discarded.
        viewModelScope.cancel()
    }


    // Activity Vars
    var pageNo = 0

}
