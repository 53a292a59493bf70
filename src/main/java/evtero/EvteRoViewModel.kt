/*
 * Holds the LiveData behind the details, submit and save results, and starts network calls on a
 * background scope. Each request launched here uses errorHandler for its own LiveData. Responses
 * are posted through LiveDataPoster, or by GetAgroDetailsCoroutine for the details. Other code
 * launches into the same scope with exceptionHandler, which posts an error to three of the
 * LiveData.
 */
package evtero

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.LiveDataPoster
import app.common.errorHandler
import app.common.MapUtils
import lansavel.polambadi.data.request.AgroSubmitRequest
import lansavel.polambadi.data.response.ArgoDetailsResponse
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.Resource
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class EvteRoViewModel : ViewModel() {

    // Cancelled in onCleared so that running requests stop with the view model
    private val job = kotlinx.coroutines.SupervisorJob()
    /**
     * SupervisorJob keeps one failed child from cancelling the others or the scope, and all work
     * runs on the IO dispatcher.
     */
    val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.IO + job)
    /**
     * Declared as a var, so callers can replace it; ConfirmAction passes it when it launches a
     * delete.
     */
    var exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    /**
     * Internal, so module code such as GetAgroDetailsCoroutine, which receives this view model,
     * can reach it.
     */
    internal val mutableArgoDetails = MutableLiveData<Resource<Response<ArgoDetailsResponse>>>()
    /**
     * Renamed on the JVM because the property's default getter would clash with the
     * getArgoDetails() function below.
     */
    @get:JvmName("getArgoDetailsLiveData")
    val argoDetails: LiveData<Resource<Response<ArgoDetailsResponse>>> = mutableArgoDetails


    /**
     * Exposed as the read-only saveResult; in this class it is only posted to by ExceptionHandler.
     */
    internal val mutableSaveResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val saveResult: LiveData<Resource<Response<BaseResponse>>> = mutableSaveResult

    private val mutableSubmitAgro = MutableLiveData<Resource<Response<BaseResponse>>>()
    val submitAgro: LiveData<Resource<Response<BaseResponse>>> = mutableSubmitAgro

    private val mutableSubmitActivity = MutableLiveData<Resource<Response<BaseResponse>>>()
    val submitActivity: LiveData<Resource<Response<BaseResponse>>> = mutableSubmitActivity


    fun submitActivity(activityId : Int) {
        scope.launch(errorHandler(mutableSubmitActivity)) {
            val params = MapUtils.createMap<String, Int>()
            // The request body is a single-entry map keyed by rbk_activity_id.
            params["rbk_activity_id"] = activityId
            val response = ApiClient.webServices.submitActivity(params)
            LiveDataPoster.postResult(response, mutableSubmitActivity)
        }
    }


    fun getArgoDetails() {
        scope.launch(errorHandler(mutableArgoDetails)) { GetAgroDetailsCoroutine(this@EvteRoViewModel)() }
    }

    fun submitAgro(request: AgroSubmitRequest) {
        scope.launch(errorHandler(mutableSubmitAgro)) {
            val response = ApiClient.webServices.submitAgroActivity(request)
            LiveDataPoster.postResult(response, mutableSubmitAgro)
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Wraps any Throwable in an IOException and posts it with postValue, which may be called
         * from the IO thread. A single failure marks all three results as errors.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            mutableArgoDetails.postValue(Resource.Error(IOException(exception)))
            mutableSaveResult.postValue(Resource.Error(IOException(exception)))
            mutableSubmitAgro.postValue(Resource.Error(IOException(exception)))
        }
    }


}
