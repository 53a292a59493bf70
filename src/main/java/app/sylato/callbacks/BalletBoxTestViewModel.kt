/*
 * Runs the details fetch and the submit call on an IO coroutine scope and exposes each result as
 * LiveData of Resource. Each call posts its response through LiveDataPoster. A thrown exception
 * goes to the shared handler, which posts an Error to both streams. Cancelling the job in
 * onCleared stops any calls still in flight.
 */
package app.sylato.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.request.BalletBoxSubmitRequest
import lansavel.polambadi.data.response.BalletBoxDetailsResponse
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import network.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class BalletBoxTestViewModel:ViewModel() {

    /**
     * With a SupervisorJob, one failed launch does not cancel the scope, so later calls can still
     * run.
     */
    private val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Errors are wrapped in IOException and posted to details and submitResult alike, so an
     * observer of one stream can see the other call's failure.
     */
    var exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        mutableDetails.postValue(Resource.Error(IOException(throwable)))
        mutableSubmitResult.postValue(Resource.Error(IOException(throwable)))
    }

    private val mutableDetails = MutableLiveData<Resource<Response<BalletBoxDetailsResponse>>>()
    val details: LiveData<Resource<Response<BalletBoxDetailsResponse>>> = mutableDetails

    private val mutableSubmitResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val submitResult: LiveData<Resource<Response<BaseResponse>>> = mutableSubmitResult

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    fun submitBalletDetails(balletBoxSubmitRequest: BalletBoxSubmitRequest) {
        scope.launch(exceptionHandler) {
            LiveDataPoster.postResult(ApiClient.webServices.submitBalletBoxDetails(balletBoxSubmitRequest), mutableSubmitResult)
        }
    }

    fun getBalletBoxDetails (rbkActivityId : Int) {
        scope.launch(exceptionHandler){
            val params = HashMap<String, Any>()
            // The activity id is sent under the key rbk_activity_id.
            params["rbk_activity_id"] = rbkActivityId
            val getDetails = ApiClient.webServices.getBalletboxDetails(params)
            LiveDataPoster.postResult(getDetails,mutableDetails)
        }
    }
}
