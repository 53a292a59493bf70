/*
 * Runs three network calls for the farmer details screen (deleting a farmer, deleting a crop and
 * saving added crops) and exposes their outcomes as LiveData. Each call is launched on the IO
 * dispatcher inside viewModelScope, and its Response is passed to postResult with its own
 * MutableLiveData, which screens read through the read-only getters. One shared ErrorHandler
 * catches an exception thrown in any of these launches and posts the same wrapped error to all
 * three streams, so an observer of one stream can also see another call's failure.
 */
package app.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.FarmerCropsResponse
import lansavel.polambadi.data.response.PreliminaryFarmerListItem
import lansavel.polambadi.network.ApiClient
import app.common.postResult
import network.Resource
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class FarmerDetailViewModel : ViewModel() {
    val preliminaryResult =
        MutableLiveData<Resource<Response<BaseResponse>>>()

    val preliminaryResults: LiveData<Resource<Response<BaseResponse>>>
        get() = preliminaryResult

    private val deleteResult =
        MutableLiveData<Resource<Response<BaseResponse>>>()

    val deleteResults: LiveData<Resource<Response<BaseResponse>>>
        get() = deleteResult

    private val cropSaveResult =
        MutableLiveData<Resource<Response<FarmerCropsResponse>>>()

    val cropSaveResults: LiveData<Resource<Response<FarmerCropsResponse>>>
        get() = cropSaveResult



    fun deleteFarmer(farmerId: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = ApiClient.webServices.farmerDelete(farmerId.toString())
            response.postResult(deleteResult)
        }

    }

    /**
     * A crop deletion reports on preliminaryResult, not on a stream of its own, so whoever
     * observes preliminaryResults receives these outcomes.
     */
    fun deleteCrop(cropId: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = ApiClient.webServices.farmerCropDelete(cropId.toString())
            response.postResult(preliminaryResult)
        }
    }

    fun submitAddedCrops(farmerItem: PreliminaryFarmerListItem) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = ApiClient.webServices.saveCropsByPreliminaryId(farmerItem)
            response.postResult(cropSaveResult)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    private val exceptionHandler = ErrorHandler()

    /**
     * Installed in every launch above; postValue is used because the failing coroutine runs on an
     * IO thread.
     */
    inner class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Each exception is wrapped in an IOException, so all three streams carry errors of one
        // type whatever was thrown.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            preliminaryResult.postValue(Resource.Error(IOException(exception)))
            deleteResult.postValue(Resource.Error(IOException(exception)))
            cropSaveResult.postValue(Resource.Error(IOException(exception)))
        }
    }
}
