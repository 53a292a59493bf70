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
     * One handler serves both launches, so a failure in either request posts an error to both live
     * data streams.
     */
    var exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    fun getpreliminaryList() {
        viewModelScope.launch(exceptionHandler) {
            val mutableMap = HashMap<String, Any>()
            // When no id was stored, 0 is sent as rbk_activity_id.
            val preliminaryActivityId =
                Prefs.preference.getInt("preliminary_activity_id", 0)
                mutableMap["rbk_activity_id"] = preliminaryActivityId
            val webService = ApiClient.webServices.getPreliminaryFarmerList(mutableMap)
            LiveDataPoster.postResult(webService, preliminaryListLiveData)
        }
    }

    fun groupsSubmit(notificationId: Int) {
        viewModelScope.launch(exceptionHandler) {
            val mutableMap = HashMap<String, Any>()
            mutableMap["rbk_activity_id"] = notificationId
            val webService = ApiClient.webServices.preliminaryFarmerSubmit(mutableMap)
            LiveDataPoster.postResult(webService, submitStatusLiveData)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending list and submit calls so neither posts a result after the view model is
        // cleared.
        viewModelScope.cancel()
    }

    inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Any throwable is wrapped in an IOException. Observers of either stream may get an
            // error that came from the other request.
            preliminaryListLiveData.postValue(Resource.Error(IOException(exception)))
            submitStatusLiveData.postValue(Resource.Error(IOException(exception)))
        }
    }
}
