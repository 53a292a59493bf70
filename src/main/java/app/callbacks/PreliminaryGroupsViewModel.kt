/*
 * Loads the preliminary farmer groups and submits them, delivering each result through its own
 * LiveData. Both requests run in viewModelScope, tagged with a CoroutineName that the shared
 * ExceptionHandler reads to route a failure to the matching stream. Responses go through
 * LiveDataPoster.postResult into the private mutable streams, while observers see only the
 * read-only views.
 */
package app.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.PrelimnaryFarmesGroupsResponse
import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import app.ui.Prefs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import network.Resource
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PreliminaryGroupsViewModel : ViewModel() {
    private val preliminaryListLiveData =
        MutableLiveData<Resource<Response<PrelimnaryFarmesGroupsResponse>>>()

    val preliminaryList: LiveData<Resource<Response<PrelimnaryFarmesGroupsResponse>>> = preliminaryListLiveData

    private val submitStatusLiveData = MutableLiveData<Resource<Response<BaseResponse>>>()

    val submitStatus: LiveData<Resource<Response<BaseResponse>>> = submitStatusLiveData

    /**
     * One handler serves both launches; each failure posts an error only to the live data stream of
     * the request that failed.
     */
    var exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    /**
     * Reads the activity id saved in preferences, which is 0 when unset, and sends it as
     * rbk_activity_id.
     */
    fun getpreliminaryList() {
        viewModelScope.launch(exceptionHandler + CoroutineName("preliminaryList")) {
            val mutableMap = HashMap<String, Any>()
            val preliminaryActivityId =
                Prefs.preference.getInt("preliminary_activity_id", 0)
                mutableMap["rbk_activity_id"] = preliminaryActivityId
            val webService = ApiClient.webServices.getPreliminaryFarmerList(mutableMap)
            LiveDataPoster.postResult(webService, preliminaryListLiveData)
        }
    }

    /**
     * Unlike the list request, the id comes from the caller, though it is sent under the same
     * rbk_activity_id key.
     */
    fun groupsSubmit(notificationId: Int) {
        viewModelScope.launch(exceptionHandler + CoroutineName("groupsSubmit")) {
            val mutableMap = HashMap<String, Any>()
            mutableMap["rbk_activity_id"] = notificationId
            val webService = ApiClient.webServices.preliminaryFarmerSubmit(mutableMap)
            LiveDataPoster.postResult(webService, submitStatusLiveData)
        }
    }

    /**
     * Cancels any request still in flight so no result is posted after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Any throwable is wrapped in an IOException. The error goes to the stream of the
            // request that failed, or to both when the request is not known.
            val name = context[CoroutineName]?.name
            // For example, a failure tagged groupsSubmit posts only to submitStatus, one tagged
            // preliminaryList posts only to preliminaryList, and an untagged one posts to both.
            if (name != "groupsSubmit") {
                preliminaryListLiveData.postValue(Resource.Error(IOException(exception)))
            }
            if (name != "preliminaryList") {
                submitStatusLiveData.postValue(Resource.Error(IOException(exception)))
            }
        }
    }
}
