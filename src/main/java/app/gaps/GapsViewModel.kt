/*
 * Runs the gaps screen's network calls and publishes each result through a LiveData pair: a
 * mutable field that background coroutines post to, and a read-only view for observers. All calls
 * run on an IO scope built on a SupervisorJob, so one failed request does not cancel its siblings,
 * and onCleared cancels them together. Deleting, loading and adding (the add is launched by
 * SubmitGapsAction) report failures through the shared exceptionHandler, while submission uses
 * errorHandler bound to its own result.
 */
package app.gaps

import app.ui.Prefs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.PGIResponse
import lansavel.polambadi.network.ApiClient
import app.common.errorHandler
import app.common.postResult
import network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class GapsViewModel : ViewModel() {

    val job = SupervisorJob()

    val scope = CoroutineScope(Dispatchers.IO + job)

    val addPgDetailsResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val addPgDetailsState: LiveData<Resource<Response<BaseResponse>>> = addPgDetailsResult

    val pgiDetailsResult = MutableLiveData<Resource<Response<PGIResponse>>>()
    val pgiDetailsState: LiveData<Resource<Response<PGIResponse>>> = pgiDetailsResult

    val deleteGapResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val deleteGapState: LiveData<Resource<Response<BaseResponse>>> = deleteGapResult

    val submitResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val submitState: LiveData<Resource<Response<BaseResponse>>> = submitResult

    /**
     * The id is sent as a string, and the response lands in deleteGapResult.
     */
    fun deleteGap(id: Int) {
        scope.launch(exceptionHandler) {
            val deleteGap = ApiClient.webServices.deleteGap(id.toString())
            deleteGapResult.postResult(deleteGap)
        }
    }

    /**
     * Loads the production and intervention gaps of the stored activity (pb/pgi-details/list).
     */
    fun getPgiDetails() {
        scope.launch(exceptionHandler) {
            val params = HashMap<String, Any>().apply {
                // The activity id is read from Prefs at call time rather than passed in.
                put("rbk_activity_id", Prefs.getInt("rbk_activity_id"))
            }
            val pgiDetails = ApiClient.webServices.getPGIDetails(params)
            pgiDetailsResult.postResult(pgiDetails)
        }
    }

    /**
     * Unlike the other calls, the activity id is a parameter and failures reach only submitResult
     * through errorHandler.
     */
    fun submitActivity(activityId: Int) {
        scope.launch(errorHandler(submitResult)) {
            val params = HashMap<String, Any>().apply {
                put("rbk_activity_id", activityId)
            }
            val submitResponse = ApiClient.webServices.submitActivity(params)
            submitResult.postResult(submitResponse)
        }
    }

    /**
     * Kept as a var and also used by LoadGapsAction and SubmitGapsAction, so replacing it changes
     * their error reporting too.
     */
    var exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Every failure under this handler is posted as an error to the same three results, whichever call failed;
        // submitResult receives no error from here.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            addPgDetailsResult.postValue(Resource.Error(IOException(exception)))
            pgiDetailsResult.postValue(Resource.Error(IOException(exception)))
            deleteGapResult.postValue(Resource.Error(IOException(exception)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels requests still running once the screen's ViewModel is discarded.
        job.cancel()
    }
}
