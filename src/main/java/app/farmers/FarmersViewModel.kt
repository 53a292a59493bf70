/*
 * Holds the farmer list and the delete result as separate LiveData, plus an IO-dispatcher scope
 * for the requests behind them. fetchFarmerList launches listFarmersCoroutine, which posts into
 * mutableFarmerList, while callers such as the delete action post into mutableBaseResponse. Any
 * exception in a coroutine launched with exceptionHandler is posted to both LiveData as
 * Resource.Error.
 */
package app.farmers

import kotlinx.coroutines.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.FarmerListResponse
import network.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Response
import java.io.IOException

class FarmersViewModel : ViewModel() {
    private val job = SupervisorJob()
    val viewModelScope = CoroutineScope(Dispatchers.IO + job)

    var exceptionHandler: CoroutineExceptionHandler

    val mutableFarmerList =
        MutableLiveData<Resource<Response<FarmerListResponse>>>()
    val farmerList: LiveData<Resource<Response<FarmerListResponse>>>
        get() = mutableFarmerList

    val mutableBaseResponse =
        MutableLiveData<Resource<Response<BaseResponse>>>()
    val baseResponse: LiveData<Resource<Response<BaseResponse>>>
        get() = mutableBaseResponse


    init {
        // Both LiveData get the error, so a failed delete also shows up for the list observer, and
        // the reverse.
        exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            mutableFarmerList.postValue(
                Resource.Error(IOException(throwable))
            )
            mutableBaseResponse.postValue(
                Resource.Error(IOException(throwable))
            )
        }
    }

    /**
     * Loads the farmer list (pb/farmer/list) into mutableFarmerList.
     */
    fun fetchFarmerList() {
        // Each call starts a new request on Dispatchers.IO, with no check for one already in
        // flight.
        viewModelScope.launch(exceptionHandler) {
            listFarmersCoroutine(this@FarmersViewModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine still running in viewModelScope when the ViewModel is destroyed.
        job.cancel()
    }
}
