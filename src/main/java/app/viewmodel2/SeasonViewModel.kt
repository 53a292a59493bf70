/*
 * Fetches the season list for the UI. getSeason launches one Retrofit call on a private
 * IO-dispatcher scope and hands the response to postResult along with _getSeasonResult, which the
 * UI observes through seasonResultLive. Clearing the view model cancels the scope.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.SeasonResponse
import lansavel.polambadi.network.ApiClient
import app.common.postResult
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import network.Resource
import retrofit2.Response

class SeasonViewModel : ViewModel() {

    private val _getSeasonResult = MutableLiveData<Resource<Response<SeasonResponse>>>()
    val seasonResultLive: LiveData<Resource<Response<SeasonResponse>>> = _getSeasonResult

    /**
     * A SupervisorJob keeps one failed request from cancelling the scope, and onCleared cancels it
     * to stop any request still running.
     */
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    // Any failure of a launched request is reported as an error on the season result
    private var exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // This runs on an IO worker thread, hence postValue, and the thrown cause is wrapped
            // in an IOException.
            _getSeasonResult.postValue(Resource.Error(IOException(exception)))
        }
    }

    fun getSeason() {
        // Every call starts a new request, and all of them post to the same LiveData.
        viewModelScope.launch(exceptionHandler) {
            val response = ApiClient.webServices.getSeasonList()
            response.postResult(_getSeasonResult)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
