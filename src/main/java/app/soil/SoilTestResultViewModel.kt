/*
 * Sends a soil-test submission for an activity id on a background IO scope and exposes the outcome
 * through LiveData. submitSoilTestResult launches a coroutine with exceptionHandler and passes the
 * web-service call together with mutableSubmitResult to postResult. An exception thrown in that
 * coroutine reaches SoilTestErrorHandler, which posts an Error to all three result streams.
 * onCleared cancels the shared job, ending any launch still running.
 */
package app.soil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.SoilTestResponse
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

class SoilTestResultViewModel : ViewModel() {

    /**
     * A SupervisorJob keeps one failed launch from cancelling the scope, so later submissions can
     * still run.
     */
    private val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Read at each launch, so a replacement handler only affects coroutines started after it is
     * assigned.
     */
    var exceptionHandler: CoroutineExceptionHandler = SoilTestErrorHandler(this)

    val mutableBaseResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val baseResult: LiveData<Resource<Response<BaseResponse>>> = mutableBaseResult

    val mutableSoilTestResult = MutableLiveData<Resource<Response<SoilTestResponse>>>()
    val soilTestResult: LiveData<Resource<Response<SoilTestResponse>>> = mutableSoilTestResult

    private val mutableSubmitResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val submitResult: LiveData<Resource<Response<BaseResponse>>> = mutableSubmitResult

    fun submitSoilTestResult(activityId: Int) {
        scope.launch(exceptionHandler) {
            val map = HashMap<String, Any>().apply {
                // Example: activityId 7 sends the single entry rbk_activity_id = 7, boxed as an
                // Int.
                put("rbk_activity_id", activityId)
            }

            postResult(
                ApiClient
                    .webServices
                    .submitActivity(map),
                mutableSubmitResult
            )
        }
    }

    private class SoilTestErrorHandler(private val viewModel: SoilTestResultViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue is used because this runs on an IO thread. The same error goes to every
            // stream, so observers of any of them see the failure.
            viewModel.mutableBaseResult.postValue(Resource.Error(IOException(exception)))

            viewModel.mutableSoilTestResult.postValue(Resource.Error(IOException(exception)))

            viewModel.mutableSubmitResult.postValue(Resource.Error(IOException(exception)))

        }

    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
