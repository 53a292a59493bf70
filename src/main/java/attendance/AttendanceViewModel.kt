/*
 * Runs the two attendance network calls for the screen and publishes their outcomes through
 * LiveData. Each public method launches a coroutine in viewModelScope, calls
 * ApiClient.webServices, and hands the retrofit Response, together with the matching mutable
 * LiveData, to ResponseHandler.handleResponse. Both coroutines share one exception handler, so a
 * thrown failure in either call is posted as an error to both result streams at once. Observers
 * see only the read-only LiveData views, while every write stays inside this class.
 */
package attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.domain.networking.response.rbk_attendance.RBKAttendanceResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AttendanceViewModel : ViewModel() {

        private val mutableAttendanceResult = MutableLiveData<Result<Response<RBKAttendanceResponse>>>()
        val attendanceResult: LiveData<Result<Response<RBKAttendanceResponse>>> = mutableAttendanceResult

        private val mutableRecordsResult = MutableLiveData<Result<Response<BaseResponse>>>()
        val recordsResult: LiveData<Result<Response<BaseResponse>>> = mutableRecordsResult

        /**
         * Passed to both launch calls, so an exception from the API call or from handleResponse
         * ends up here instead of crashing the app.
         */
        val exceptionHandler: CoroutineExceptionHandler = AttendanceExceptionHandler()
        /**
         * Declared inner so it can reach the private mutable LiveData fields of the enclosing view
         * model.
         */
        private inner class AttendanceExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Every throwable is wrapped in an IOException before posting; postValue is
                // allowed from any thread.
                mutableAttendanceResult.postValue(Result.Error(IOException(exception)))
                mutableRecordsResult.postValue(Result.Error(IOException(exception)))
            }
        }

        /**
         * The map becomes the request parameters; MonthSelectedListener fills it with a single
         * month key.
         */
        fun getRBKAttendanceRecords(map: HashMap<String, String>) {
            viewModelScope.launch(exceptionHandler) {
                val responseData = ApiClient.webServices.getRBKAttendance(map)
                ResponseHandler.handleResponse<RBKAttendanceResponse>(responseData, mutableAttendanceResult)
            }
        }

        /**
         * Posts its outcome to recordsResult, not attendanceResult, so screens must observe that
         * stream to see the submission result.
         */
        fun callRBKAttendance(map: HashMap<String, String>) {
            viewModelScope.launch(exceptionHandler) {
                val attendanceData = ApiClient.webServices.setRBKAttendance(map)
                ResponseHandler.handleResponse<BaseResponse>(attendanceData, mutableRecordsResult)
            }
        }

        override fun onCleared() {
            super.onCleared()
            // Cancels the scope explicitly after the base clean-up, stopping any request still
            // running.
            viewModelScope.cancel()
        }

}
