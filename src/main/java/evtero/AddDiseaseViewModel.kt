/*
 * Sends an add-disease request off the main thread and reports the outcome through the result
 * LiveData. addDisease launches a coroutine on Dispatchers.IO in a scope bound to a SupervisorJob.
 * LiveDataPoster posts the API response. Any thrown exception reaches the handler, which posts a
 * Resource.Error wrapping it in an IOException. onCleared cancels the job, which stops requests
 * that are still running.
 */
package evtero

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.request.AddDiseaseRequest
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import network.Resource
import retrofit2.Response
import java.io.IOException

class AddDiseaseViewModel : ViewModel() {

    /**
     * With a SupervisorJob, one failed launch does not cancel the scope, so later addDisease calls
     * still run.
     */
    private val job = kotlinx.coroutines.SupervisorJob()
    private val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.IO.plus(job))
    private val mutableResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val result: LiveData<Resource<Response<BaseResponse>>> = mutableResult
    var exceptionHandler: CoroutineExceptionHandler = AddDiseaseViewModelExceptionHandler()

    inner class AddDiseaseViewModelExceptionHandler: CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mutableResult.postValue(Resource.Error(IOException(exception)))
        }
    }

    fun addDisease(addDiseaseRequest: AddDiseaseRequest) {
        scope.launch(exceptionHandler) {
            LiveDataPoster.postResult(ApiClient.webServices.saveAgroDetails(addDiseaseRequest), mutableResult)
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
