/*
 * Holds the screen state for NorteDex data, a spinner list and a base response, each as LiveData
 * of a Resource-wrapped Retrofit response, plus a coroutine scope on the IO dispatcher for callers
 * to launch work in. Failures that reach the exception handler show up as errors on the data and
 * spinner streams, and clearing the view model cancels the scope's job.
 */
package app.nortedex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.NorteDexDataResponse
import lansavel.polambadi.data.response.NorteDexSpinnerListResponse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import network.Resource
import retrofit2.Response
import java.io.IOException

class NorteDexViewModel : ViewModel() {
    /**
     * A SupervisorJob keeps one failed child from cancelling its siblings or the scope; cancelling
     * it in onCleared stops every job still running in coroutineScope.
     */
    private val coroutineJob: CompletableJob = SupervisorJob()
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + coroutineJob)

    var exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            run {
                // postValue is used because the handler may run off the main thread; the throwable
                // is wrapped in an IOException for Resource.Error, and baseResponse gets no error.
                mutableSpinnerList.postValue(Resource.Error(IOException(throwable)))
                mutableNorteDex.postValue(Resource.Error(IOException(throwable)))
            }
        }

    val mutableNorteDex: MutableLiveData<Resource<Response<NorteDexDataResponse>>> =
        MutableLiveData()
    val norteDex: LiveData<Resource<Response<NorteDexDataResponse>>>
        get() = mutableNorteDex

    val mutableSpinnerList: MutableLiveData<Resource<Response<NorteDexSpinnerListResponse>>> =
        MutableLiveData()
    val spinnerList: LiveData<Resource<Response<NorteDexSpinnerListResponse>>>
        get() = mutableSpinnerList

    val mutableBaseResponse: MutableLiveData<Resource<Response<BaseResponse>>> =
        MutableLiveData()
    val baseResponse: LiveData<Resource<Response<BaseResponse>>>
        get() = mutableBaseResponse

    override fun onCleared() {
        super.onCleared()
        coroutineJob.cancel()
    }
}
