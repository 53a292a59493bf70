/*
 * View model that holds LiveData results for the sub-activities list and for a base response. Its
 * coroutine scope runs on the IO dispatcher under a SupervisorJob that onCleared cancels.
 * Extension fetchers post network results into the mutable fields, and observers read the
 * read-only LiveData views.
 */
package app.subactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.SubActivitesResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import network.Resource
import retrofit2.Response
import java.io.IOException

class SubActivitesViewModel : ViewModel() {

    /**
     * With a supervisor job, one failing child coroutine does not cancel its siblings in this
     * scope.
     */
    private val job = SupervisorJob()

    val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    val subActivitesListResult = MutableLiveData<Resource<Response<SubActivitesResponse>>>()

    val subActivitesList: LiveData<Resource<Response<SubActivitesResponse>>>
        get() = subActivitesListResult


    val baseResponseResult = MutableLiveData<Resource<Response<BaseResponse>>>()

    val baseResponse: LiveData<Resource<Response<BaseResponse>>>
        get() = baseResponseResult


    var exceptionHandler: CoroutineExceptionHandler = SubActivitesExceptionHandler(this)

    override fun onCleared() {
        super.onCleared()
        // Stops every coroutine still running in coroutineScope once the view model is discarded.
        job.cancel()
    }

    private class SubActivitesExceptionHandler(private val viewModel: SubActivitesViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Any failure caught by this handler lands on the list result, wrapped as an
            // IOException, never on baseResponseResult. postValue is used because the failure may
            // arrive off the main thread.
            viewModel.subActivitesListResult.postValue(Resource.Error(IOException(exception)))
        }
    }
}
