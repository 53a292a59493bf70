/*
 * Holds the add/edit farmer screen's network result as LiveData, along with a coroutine scope on
 * the IO dispatcher for its requests. Failures caught by exceptionHandler are wrapped in
 * IOException and posted as Resource.Error to the same LiveData, so observers see success and
 * failure through one stream. Cancelling the job in onCleared stops any request still running.
 */
package app.farmers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.BaseResponse
import network.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Response
import java.io.IOException

internal class AddEditFarmersViewModel : ViewModel() {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later requests can still
     * launch.
     */
    private val job = SupervisorJob()
    val viewModelScope = CoroutineScope(Dispatchers.IO + job)

    var exceptionHandler: CoroutineExceptionHandler

    val mutableResponse =
        MutableLiveData<Resource<Response<BaseResponse>>>()
    val response: LiveData<Resource<Response<BaseResponse>>>
        get() = mutableResponse


    init {
        // Runs on the coroutine's IO thread, hence postValue instead of setValue.
        exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            mutableResponse.postValue(
                Resource.Error(IOException(throwable))
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
