/*
 * Loads the performance grade and the activity list on the IO dispatcher and publishes each as a
 * Result through LiveData. Each call launches one fetch job under a shared SupervisorJob. A
 * completed fetch posts Success wrapping the Retrofit Response, while any thrown exception goes to
 * exceptionHandler. Clearing the view model cancels pending fetches.
 */
package app.performance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityListResponse
import com.ns.rbkassetmanagement.domain.networking.response.rbk.RBKPerformance
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.result.Result
import retrofit2.Response
import java.io.IOException

class PerformanceViewModel :ViewModel() {
    /**
     * As a SupervisorJob, a failure in one fetch cancels neither the scope nor the other fetch.
     */
    private val viewModelJob = SupervisorJob()
    val viewModelScope = CoroutineScope(Dispatchers.IO+viewModelJob)
    /**
     * An exception from either fetch is posted as an Error on both streams.
     */
    var exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        rbkPerformanceMutable.postValue(Result.Error(IOException(exception)))
        activityListMutable.postValue(Result.Error(IOException(exception)))
    }
    /**
     * Success only means nothing was thrown; the wrapped Response may still carry an HTTP error
     * code.
     */
    val rbkPerformanceMutable=MutableLiveData<Result<Response<RBKPerformance>>>()
    val rbkPerformanceData:LiveData<Result<Response<RBKPerformance>>> =rbkPerformanceMutable

    val activityListMutable=MutableLiveData<Result<Response<ActivityListResponse>>>()
    val activityListData:LiveData<Result<Response<ActivityListResponse>>> =activityListMutable

    /** Fetches the user's performance grade into rbkPerformanceData. */
    fun fetchRbkPerformance() {
        viewModelScope.launch(exceptionHandler) { RbkPerformanceFetchJob(this@PerformanceViewModel).fetch() }
    }

    /** Fetches the activities changed since last_sync_date into activityListData. */
    fun getActivityList(queryParams: HashMap<String, String>) {
        viewModelScope.launch(exceptionHandler) { RunningActivityFetchJob(this@PerformanceViewModel, queryParams).fetch() }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
