/*
 * Loads completed activities on a background coroutine scope and publishes each result through
 * LiveData that the fragment observes. The fragment sets pageNo before each call, and the response
 * callback reads it back. Exceptions thrown while loading are posted to the same LiveData as a
 * Result.Error. The scope is cancelled when the ViewModel is cleared.
 */
package completed_activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityListResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import app.assetdetails.ResponseHandler.Companion.handle
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class CompletedActivityViewModel : ViewModel() {
    /**
     * A private scope on Dispatchers.IO, so the network call and handle run off the main thread.
     */
    private val viewModelScope = CoroutineScope(
        Dispatchers.IO + Job()
    )
    
    private val exceptionHandler = CoroutineErrorHandler(this)
    
    /**
     * Starts at 0; the fragment overwrites it before every request.
     */
    var pageNo = 0
    
    private val mutableActivities = MutableLiveData<Result<Response<ActivityListResponse?>>>()
    val activities: LiveData<Result<Response<ActivityListResponse?>>> = mutableActivities

    fun getCompletedActivityList(map: HashMap<String, String>) {
        viewModelScope.launch(exceptionHandler) {
            val response = ApiClient.webServices.getCompletedActivitList(map)
            handle(response, mutableActivities)
        }
    }
    
    override fun onCleared() {
        super.onCleared()
        // Cancelling stops any request still in flight once the ViewModel is cleared.
        viewModelScope.cancel()
    }
    
    /**
     * Registered under the CoroutineExceptionHandler key, so passing it to launch lets it receive
     * exceptions thrown in the launched block.
     */
    private class CoroutineErrorHandler(private val viewModel: CompletedActivityViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue is used because this runs off the main thread; any Throwable is wrapped in
            // an IOException.
            viewModel.mutableActivities.postValue(Result.Error(IOException(exception)))
        }
    }
}
