/*
 * Holds the checklist screen's state: the answers collected so far and a LiveData carrying the
 * question fetch result. Fetch code posts to answersLiveData, observers read it through the
 * read-only answers view, and exceptionHandler turns coroutine failures into Error results on that
 * same LiveData.
 */
package app.checklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ns.rbkassetmanagement.domain.models.RbkCheckListResponse
import com.ns.rbkassetmanagement.domain.networking.request.ChecklistInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import java.io.IOException
import retrofit2.Response

class CheckListViewModel : ViewModel() {
    /**
     * The action classes add to and edit this list, and SaveResultAction returns it to the calling
     * activity.
     */
    var checklistInfos = ArrayList<ChecklistInfo>()
    val answersLiveData = MutableLiveData<Result<Response<RbkCheckListResponse>>>()
    val answers: LiveData<Result<Response<RbkCheckListResponse>>> = answersLiveData
    var exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(this)

    // Reports any coroutine failure to observers as an error result.
    internal class ExceptionHandler(val viewModel: CheckListViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue lets the handler report from any thread, and wrapping in IOException gives
            // observers one error type.
            viewModel.answersLiveData.postValue(Result.Error(IOException(exception)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }


}
