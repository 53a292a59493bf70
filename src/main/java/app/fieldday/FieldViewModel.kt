/*
 * Runs the field day network calls on a background scope and exposes each result as LiveData. Each
 * public method launches a fresh job object on the IO dispatcher with the shared exception
 * handler. That job calls the web service and posts the response into one of the mutable LiveData
 * fields here. Views observe that result through the matching read-only property. All coroutines
 * share one supervisor job, which onCleared cancels.
 */
package app.fieldday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import network.Resource
import lansavel.polambadi.data.request.SaveFieldRequest
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.CostComponentsResponse
import lansavel.polambadi.data.response.FieldDayResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FieldViewModel : ViewModel() {

    /**
     * A supervisor, so one failed request does not cancel the other requests running in the scope.
     */
    private val job = SupervisorJob()
    @JvmField val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Mutable, and each launch reads it when it starts, so a replaced handler applies only to
     * requests launched afterwards.
     */
    var exceptionHandler: CoroutineExceptionHandler = ErrorHandler(CoroutineExceptionHandler.Key)

    /**
     * Jobs post into the mutable fields, and each one is exposed to observers through the
     * read-only LiveData declared beside it.
     */
    val costComponentsLiveData = MutableLiveData<Resource<Response<CostComponentsResponse>>>()
    val costComponents: LiveData<Resource<Response<CostComponentsResponse>>> = costComponentsLiveData
    val fieldDayLiveData = MutableLiveData<Resource<Response<FieldDayResponse>>>()
    val fieldDay: LiveData<Resource<Response<FieldDayResponse>>> = fieldDayLiveData

    val saveFieldLiveData = MutableLiveData<Resource<Response<BaseResponse>>>()
    val saveField: LiveData<Resource<Response<BaseResponse>>> = saveFieldLiveData

    val submitActivityLiveData = MutableLiveData<Resource<Response<BaseResponse>>>()
    val submitActivity: LiveData<Resource<Response<BaseResponse>>> = submitActivityLiveData

    val deleteFieldLiveData = MutableLiveData<Resource<Response<BaseResponse>>>()
    val deleteField: LiveData<Resource<Response<BaseResponse>>> = deleteFieldLiveData

    fun getCostComponents() {
        scope.launch(exceptionHandler) {
            CostComponentsJob(this@FieldViewModel).getCostComponents()
        }
    }

    fun getFieldDayResponse() {
        scope.launch(exceptionHandler) {
            FieldDaysJob(this@FieldViewModel).getFieldDays()
        }
    }

    fun saveFieldDay(saveFieldRequest: SaveFieldRequest) {
        scope.launch(exceptionHandler) {
            SaveFieldDayJob(saveFieldRequest, this@FieldViewModel).saveFieldDay()
        }
    }

    fun submitActivity() {
        scope.launch(exceptionHandler) {
            SubmitActivityJob(this@FieldViewModel).submitActivity()
        }
    }

    fun deleteFiledActivity() {
        scope.launch(exceptionHandler) {
            DeleteFieldActivityJob(this@FieldViewModel).deleteFieldActivity()
        }
    }

    // Any coroutine failure is reported as an error on the cost components stream
    inner class ErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Wraps the failure in an IOException, so observers of the other streams get no value when
         * their own request throws.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            costComponentsLiveData.postValue(Resource.Error(IOException(exception)))
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine still running in scope, and any later launch on the same scope
        // is cancelled at once.
        job.cancel()
    }
}
