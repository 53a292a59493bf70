/*
 * Loads a week's farmer attendance and submits marked attendance. Each call runs in an IO
 * coroutine, and postResult pushes its response into that call's own LiveData for observers. Both
 * launches share one SupervisorJob scope and one exception handler, so a failure in one call does
 * not cancel the other. onCleared cancels whatever is still running.
 */
package app.attendance.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.request.FarmerAttendanceSubmitRequest
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.FarmerAttendanceResponse
import lansavel.polambadi.network.ApiClient
import app.common.postResult
import network.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FarmersAttendanceViewModel : ViewModel() {

    private val job = SupervisorJob()
    /**
     * The scope is tied to job, so cancelling it in onCleared stops both request types at once.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    private val farmersAttendance =
        MutableLiveData<Resource<Response<FarmerAttendanceResponse?>>>()
    val attendanceResult: LiveData<Resource<Response<FarmerAttendanceResponse?>>> get() = farmersAttendance


    private val submitAttendance =
        MutableLiveData<Resource<Response<BaseResponse?>>>()
    val submitResult: LiveData<Resource<Response<BaseResponse?>>> get() = submitAttendance

    private var exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            // Any thrown error is wrapped in an IOException and posted to both LiveData. A failed
            // fetch therefore also reaches submit observers, and the reverse. postValue is used
            // because the handler runs off the main thread.
            override fun handleException(p0: CoroutineContext, p1: Throwable) {
                farmersAttendance.postValue(Resource.Error(IOException(p1)))
                submitAttendance.postValue(Resource.Error(IOException(p1)))
            }
        }

    fun getGroupFarmerList(weekId: Int, subActivityId: Int) {
        scope.launch(exceptionHandler) {
            val params = HashMap<String, Any>()
            // The request keys are rbk_week_id for weekId and preliminary_activity_id for
            // subActivityId.
            params["rbk_week_id"] = weekId
            params["preliminary_activity_id"] = subActivityId
            postResult(ApiClient.webServices.getFarmerAttendance(params), farmersAttendance)
        }
    }

    fun submitAttendance(farmerAttendanceSubmitRequest: FarmerAttendanceSubmitRequest) {
        scope.launch(exceptionHandler) {
            postResult(ApiClient.webServices.submitAttendance(farmerAttendanceSubmitRequest), submitAttendance)
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
