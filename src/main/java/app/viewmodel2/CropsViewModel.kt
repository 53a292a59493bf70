/*
 * Loads crop data and changes a season's crops over the network for the UI. Each public method
 * launches one Retrofit call on a private IO-dispatcher scope and hands the response to postResult
 * along with its own LiveData. The UI reads each result through the matching read-only property.
 * mapSeasonCrop also reads the current season id from Prefs. Clearing the view model cancels every
 * request still running.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.CropInfoResponse
import lansavel.polambadi.data.response.CropsResponse
import lansavel.polambadi.network.ApiClient
import app.common.errorHandler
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
import app.ui.Prefs
import app.ui.toStr

class CropsViewModel : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = isLoading

    private val _getCropsResult = MutableLiveData<Resource<Response<CropsResponse>>>()
    val cropsResultLive: LiveData<Resource<Response<CropsResponse>>> = _getCropsResult

    private val _mapResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val mapResultLive: LiveData<Resource<Response<BaseResponse>>> = _mapResult

    private val _getCropInfoResult = MutableLiveData<Resource<Response<CropInfoResponse>>>()
    val cropInfoResultLive: LiveData<Resource<Response<CropInfoResponse>>> = _getCropInfoResult

    private val _getDeleteMajorCropResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val deleteMajorCropResultLive: LiveData<Resource<Response<BaseResponse>>> = _getDeleteMajorCropResult

    /**
     * A SupervisorJob keeps a failed request from cancelling the others, and cancelling this job
     * in onCleared stops them all.
     */
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    // Any failure of the crop-list request is reported as an error on the crops result
    var exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The info, delete and map requests report a thrown failure on their own result.
            _getCropsResult.postValue(Resource.Error(IOException(exception)))
        }
    }

    fun getCrops() {
        viewModelScope.launch(exceptionHandler) {
            val response = ApiClient.webServices.getCropsList()
            response.postResult(_getCropsResult)
        }
    }

    fun getCropInfoById(cropId: Int) {
        viewModelScope.launch(errorHandler(_getCropInfoResult)) {
            // The id is sent as its decimal string, so 12 becomes "12".
            val response = ApiClient.webServices.getCropsInfo(cropId.toString())
            response.postResult(_getCropInfoResult)
        }
    }

    fun deleteMajorCrop(id: Int) {
        viewModelScope.launch(errorHandler(_getDeleteMajorCropResult)) {
            // The id is sent as a decimal string in the same way as in getCropInfoById.
            val response = ApiClient.webServices.deleteMajorCrop(id.toString())
            response.postResult(_getDeleteMajorCropResult)
        }
    }

    fun mapSeasonCrop(id: Int?) {
        viewModelScope.launch(errorHandler(_mapResult)) {
            val data = HashMap<String, String>()
            // The stored season id is read when the request runs, and if none was stored the
            // default 0 is sent as "0".
            val seasonId = Prefs.preference.getInt("seasonId", 0).toString()
            // The id may be null, and the value sent in that case depends on toStr.
            data["crop_id"] = id.toStr()
            data["season_id"] = seasonId
            val response = ApiClient.webServices.saveSeasonAndCropDetails(data)
            response.postResult(_mapResult)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
