/*
 * Holds the page number and runs the task list request in viewModelScope, publishing the outcome
 * through result, which ResultObserver watches. Completed calls go through ResponseHandler; any
 * uncaught failure in the coroutine is posted as Result.Error wrapping the cause in IOException.
 */
package app.tasks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.TaskListResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RunningTaskViewModel : ViewModel() {

    /**
     * Set by TaskListFragment before each fetch; TaskListResponseHandler treats 1 as the first
     * page.
     */
    var pageNo = 0
    val coroutineScope = CoroutineScope(Dispatchers.IO + Job())
    internal var exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler()

    private val mutableResult = MutableLiveData<Result<Response<TaskListResponse>>>()

    val result: LiveData<Result<Response<TaskListResponse>>> =
        mutableResult;

    fun getRunningTaskList(map:HashMap<String, String> ) {
        // Launched in viewModelScope, so it is cancelled when the view model is cleared;
        // exceptionHandler receives anything the call throws.
        viewModelScope.launch(exceptionHandler) {
            val result = ApiClient.webServices.getRunningTaskList(map)
            ResponseHandler.handle(result, mutableResult)
        }
    }

    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }

    inner class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * postValue is used because the handler may run off the main thread.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mutableResult.postValue(Result.Error(
                IOException(exception)))
        }
    }
}
