/*
 * Holds the activity list's state across configuration changes: the current page number and a
 * LiveData of Result-wrapped responses, exposed read-only as activityList.
 */
package activity.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityListResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import retrofit2.Response

class RunningActivityViewModel : ViewModel() {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO.plus(Job()))
    /**
     * Any uncaught coroutine failure is wrapped in IOException and posted as Result.Error;
     * postValue lets this run off the main thread.
     */
    var exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        activityListLiveData.postValue(Result.Error(IOException(exception)))
    }
    val activityListLiveData: MutableLiveData<Result<Response<ActivityListResponse>>> = MutableLiveData()
    val activityList: LiveData<Result<Response<ActivityListResponse>>> = activityListLiveData
    /**
     * Starts at 0; refreshData sets it to 1 and loadPage to the requested page.
     */
    var pageNo = 0

    override fun onCleared() {
        super.onCleared()
        // Cancels the private IO scope when the view model is cleared.
        scope.cancel()
    }
}
