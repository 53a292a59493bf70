/*
 * Loads a farmer crop list and submits soil-test results on a background IO scope, publishing each
 * result to its own LiveData. getFarmersCropList sends the two ids as strings to the crop service
 * and targets mutableFarmersCrops, while addSoilTestResult forwards the request unchanged and
 * targets mutableSubmitResult. Both launches share the SupervisorJob and exceptionHandler, so an
 * exception in either one posts an Error to both streams. onCleared cancels the job, stopping both
 * kinds of call.
 */
package app.soil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.request.AddSoilTestResultRequest
import lansavel.polambadi.data.response.BaseLineFarmerCropResponse
import lansavel.polambadi.data.response.BaseResponse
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

class SoilViewModel : ViewModel() {

    /**
     * Because this is a SupervisorJob, a failed crop fetch does not cancel a pending submission,
     * and a failed submission does not cancel a pending fetch.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Taken at each launch call. It is public and mutable, so reassigning it changes error
     * handling only for coroutines launched afterwards.
     */
    var exceptionHandler: CoroutineExceptionHandler = SoilErrorHandler(this)

    private val mutableFarmersCrops = MutableLiveData<Resource<Response<BaseLineFarmerCropResponse>>>()
    val farmersCrops: LiveData<Resource<Response<BaseLineFarmerCropResponse>>> = mutableFarmersCrops

    private val mutableSubmitResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val submitResult: LiveData<Resource<Response<BaseResponse>>> = mutableSubmitResult

    fun addSoilTestResult(request: AddSoilTestResultRequest) {
        scope.launch(exceptionHandler) {

            postResult(
                ApiClient
                    .webServices
                    .addSoilTestResult(request),
                mutableSubmitResult
            )
        }
    }

    fun getFarmersCropList(rbkActivityId: Int, activityId: Int) {
        scope.launch(exceptionHandler) {
            // The values are sent as Strings. Example: rbkActivityId 12 and activityId 3 become
            // "12" and "3".
            val map = HashMap<String, String>().apply {
                put("rbk_activity_id", rbkActivityId.toString())
                put("activity_id", activityId.toString())
            }

            postResult(
                ApiClient
                    .webServices
                    .getWelsaTorFarmesCrops(map),
                mutableFarmersCrops
            )
        }
    }

    private class SoilErrorHandler(private val viewModel: SoilViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue is used because the handler runs off the main thread. Wrapping the cause
            // in an IOException gives observers one error type no matter which call failed.
            viewModel.mutableFarmersCrops.postValue(Resource.Error(IOException(exception)))

            viewModel.mutableSubmitResult.postValue(Resource.Error(IOException(exception)))
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any running launch, so nothing posts to these LiveData after
        // the ViewModel is cleared.
        job.cancel()
    }
}
