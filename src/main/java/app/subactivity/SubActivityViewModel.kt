/*
 * Holds the coroutine scope and result LiveData for sub activity requests: callers launch work on
 * scope with exceptionHandler, post responses to saveResult or addResult, and observers read them
 * through the read-only views until onCleared cancels the job.
 */
package app.subactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.AttendanceImageResponse
import lansavel.polambadi.data.response.BaseResponse
import network.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Response
import java.io.IOException

/**
 * Represents the [androidx.lifecycle.ViewModel] that adds and saves sub activities.
 */
class SubActivityViewModel : ViewModel() {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope.
     */
    private val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.IO + job)
    val saveResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val saveResultLive: LiveData<Resource<Response<BaseResponse>>> = saveResult
    val addResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val addResultLive: LiveData<Resource<Response<BaseResponse>>> = addResult
    val attendanceImageResult: LiveData<Resource<Response<AttendanceImageResponse>>> = MutableLiveData()
    /**
     * Uncaught failures, including those of add requests, are wrapped in IOException and posted to
     * saveResult only.
     */
    var exceptionHandler = CoroutineExceptionHandler { _, exception ->
        saveResult.postValue(Resource.Error(IOException(exception)))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine still running on scope.
        job.cancel()
    }

}
