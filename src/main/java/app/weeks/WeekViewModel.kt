/*
 * Loads a season's weeks and holds week details for the UI. getWeeksList launches on an IO scope,
 * sends season_id to the web service, and passes the reply with weeksResult to postResult. An
 * uncaught exception is wrapped in an IOException and posted to weeksResult as Resource.Error.
 * detailsResult is filled by the top-level getWeeksDetails, which this class never launches
 * itself. Clearing the ViewModel cancels the scope's job.
 */
package app.weeks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.WeekDetailsResponse
import lansavel.polambadi.data.response.WeekListResponse
import lansavel.polambadi.network.ApiClient
import app.common.postResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import network.Resource
import retrofit2.Response
import java.io.IOException

class WeekViewModel : ViewModel() {
    private val viewModelJob: CompletableJob = SupervisorJob()
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    private val weeksResult = MutableLiveData<Resource<Response<WeekListResponse>>>()
    val weeksLiveData: LiveData<Resource<Response<WeekListResponse>>>
        get() = weeksResult

    /**
     * This is public and replaceable. Any launch that uses it reports failures into weeksResult,
     * even if that launch fills detailsResult.
     */
    var exceptionHandler: CoroutineExceptionHandler = WeekExceptionHandler(this)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private class WeekExceptionHandler(private val viewModel: WeekViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.weeksResult.postValue(Resource.Error(IOException(exception)))
        }

    }

    fun getWeeksList(seasonId: String) {
        scope.launch(exceptionHandler) {
            val body = HashMap<String, Any>()
            body["season_id"] = seasonId
            val response = ApiClient.webServices.getWeeksList(body)
            postResult(response, weeksResult)
        }
    }

    /**
     * This is public and mutable because the top-level getWeeksDetails passes it to postResult.
     */
    val detailsResult = MutableLiveData<Resource<Response<WeekDetailsResponse>>>()
    val detailsLiveData: LiveData<Resource<Response<WeekDetailsResponse>>>
        get() = detailsResult

}
