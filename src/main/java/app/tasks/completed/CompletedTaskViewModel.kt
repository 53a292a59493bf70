/*
 * Loads completed tasks from the network and publishes the outcome through LiveData. The fragment
 * sets pageNo before each request and reads it back when the result arrives, so pageNo records
 * which page the latest request asked for. Each request runs in viewModelScope and hands the API
 * response, together with the LiveData, to ResponseHandler; a thrown exception is posted as an
 * error instead.
 */
package app.tasks.completed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.TaskListResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.IOException
import retrofit2.Response

class CompletedTaskViewModel : ViewModel() {

    /**
     * Starts at FIRST_PAGE; the fragment's loadPage and refreshData overwrite it.
     */
    var pageNo: Int = CompletedTasksFragment.FIRST_PAGE

    /**
     * A failed call is wrapped in IOException and posted as Result.Error, so the observer
     * receives it instead of the coroutine crashing.
     */
    var exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        mutableTaskList.postValue(Result.Error(IOException(exception)))
    }

    private val mutableTaskList = MutableLiveData<Result<Response<TaskListResponse>>>()

    /**
     * Read-only view for observers; only this class posts values.
     */
    val taskList: LiveData<Result<Response<TaskListResponse>>> = mutableTaskList

    /**
     * The map goes unchanged to the web service call.
     */
    fun getCompletedTaskList(map: HashMap<String, String>) {
        viewModelScope.launch(exceptionHandler) {
            val response = ApiClient.webServices.getCompletedTaskList(map)
            ResponseHandler.handle(response, mutableTaskList)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops a request still in flight, so nothing is posted after the ViewModel is
        // cleared.
        viewModelScope.cancel()
    }

}
