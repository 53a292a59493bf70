/*
 * Keeps survey screen state as LiveData and runs network calls on an IO scope tied to the view
 * model's lifetime. saveSurvey posts its response into saveResultState, and FetchFarmersCropsTask
 * fills cropsResultState through the same LiveDataPoster. An uncaught exception in a coroutine
 * launched with exceptionHandler becomes a Resource.Error wrapping an IOException, posted to both
 * states. onCleared cancels viewModelJob, which stops any call still running in scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.request.SaveFarmerSurveyRequest
import lansavel.polambadi.data.response.BaseLineFarmerCropResponse
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import network.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SurveyViewModel : ViewModel() {

    /**
     * A SupervisorJob lets one failing child fail alone without cancelling its siblings or the
     * scope.
     */
    val viewModelJob = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.IO + viewModelJob)

    /**
     * Only coroutines launched with this element get its error mapping. Others fall back to the
     * default uncaught-exception handling.
     */
    var exceptionHandler: CoroutineExceptionHandler =
        SurveyExceptionHandler(
            CoroutineExceptionHandler.Key,
            this
        )

    // ---------- Live States ---------- //

    val progressState = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = progressState

    val savingState = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> = savingState

    val saveResultState =
        MutableLiveData<Resource<Response<BaseResponse>>>()
    val saveResult: LiveData<Resource<Response<BaseResponse>>> =
        saveResultState

    val cropsResultState =
        MutableLiveData<Resource<Response<BaseLineFarmerCropResponse>>>()
    val crops: LiveData<Resource<Response<BaseLineFarmerCropResponse>>> =
        cropsResultState

    val deleteResult: LiveData<Resource<Response<BaseResponse>>> =
        MutableLiveData()
    // ---------- APIs ---------- //

    fun saveSurvey(request: SaveFarmerSurveyRequest) {
        // Passing exceptionHandler turns a thrown network error into a Resource.Error instead of
        // an uncaught crash.
        scope.launch(exceptionHandler) {

            val response =
                ApiClient
                .webServices
                .saveFarmerSurvey(request)

            LiveDataPoster.postResult(
                response,
                saveResultState
            )
        }
    }

    // ---------- Cleanup ---------- //

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job cancels every coroutine started from scope.
        viewModelJob.cancel()
    }

    // ---------- Exception Handler ---------- //

    private class SurveyExceptionHandler(
        key: CoroutineContext.Key<*>,
        private val viewModel: SurveyViewModel
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        /**
         * The handler cannot tell which call failed, so observers of both save and crops receive
         * the same error.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // postValue is used because the handler runs on an IO worker thread.
            viewModel.saveResultState.postValue(
                Resource.Error(IOException(exception))
            )

            viewModel.cropsResultState.postValue(
                Resource.Error(IOException(exception))
            )
        }
    }
}
