/*
 * Runs three network calls in viewModelScope, and each writes to its own LiveData through
 * ResponseHandler. Every launch has its own CoroutineExceptionHandler, so a thrown failure is
 * wrapped in an IOException and posted to the same LiveData that its success would use. Screens
 * observe the read-only views, while checklistAnswers is plain state that the screen sets and
 * reads.
 */
package app.taskdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.request.CheckListSubmitRequest
import com.ns.rbkassetmanagement.domain.networking.request.ChecklistInfo
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetailsResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Task details screen: loads the details (ysr/tasks/details), completes the task
 * (ysr/tasks/complete) and submits the RBK checklist (ysr/activities/save-response). Each call
 * posts its Response, or an IOException, to its own LiveData.
 */
class TaskDetailsViewModel : ViewModel() {

    /**
     * Exposed only as LiveData, so observers cannot post to it.
     */
    private val mutableTaskResult = MutableLiveData<Result<Response<TaskDetailsResponse>>>()
    val taskResult: LiveData<Result<Response<TaskDetailsResponse>>> = mutableTaskResult

    /** Completion results; postTaskComplete posts here. */
    val liveData = MutableLiveData<Result<Response<BaseResponse>>>()
    val completionResult: LiveData<Result<Response<BaseResponse>>> = liveData

    private val mutableResponseData = MutableLiveData<Result<Response<BaseResponse>>>()
    val responseData: LiveData<Result<Response<BaseResponse>>> = mutableResponseData

    /** Answers of the RBK checklist, filled when RbkCheckListActivity returns. */
    var checklistAnswers: ArrayList<ChecklistInfo> = ArrayList()

    /**
     * IOException(exception) keeps the original as its cause, so the screen receives every thrown
     * failure as the same type.
     */
    private val taskExceptionHandler = CoroutineExceptionHandler { _, exception ->
        mutableTaskResult.postValue(Result.Error(IOException(exception)))
    }

    private val completionExceptionHandler = CoroutineExceptionHandler { _, exception ->
        liveData.postValue(Result.Error(IOException(exception)))
    }

    private val checklistExceptionHandler = CoroutineExceptionHandler { _, exception ->
        mutableResponseData.postValue(Result.Error(IOException(exception)))
    }

    fun getTaskDetails(params: HashMap<String, String>) {
        viewModelScope.launch(taskExceptionHandler) {
            // The suspend call finishes first; handle then turns its Response into a Result on the
            // LiveData.
            ResponseHandler.handle(ApiClient.webServices.getTaskDetails(params), mutableTaskResult)
        }
    }

    /**
     * Shares its name with the checklist overload; the argument type decides which endpoint is
     * called and which LiveData reports.
     */
    fun completeTask(params: HashMap<String, String>) {
        viewModelScope.launch(completionExceptionHandler) {
            postTaskComplete(params)
        }
    }

    /**
     * The checklist submit reports to responseData, not to completionResult.
     */
    fun completeTask(request: CheckListSubmitRequest) {
        viewModelScope.launch(checklistExceptionHandler) {
            ResponseHandler.handle(ApiClient.webServices.submitRbkCheckList(request), mutableResponseData)
        }
    }
}
