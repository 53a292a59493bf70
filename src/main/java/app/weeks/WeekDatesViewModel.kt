/*
 * Holds the state of a week-dates update for the UI. updateWeekDates launches the top-level
 * updateWeekDates on an IO scope, which hands the reply and statusResult to postResult. Any
 * uncaught exception is wrapped in an IOException and posted as Resource.Error. Clearing the
 * ViewModel cancels the scope's job, which stops any update that is still running.
 */
package app.weeks

import lansavel.polambadi.data.request.UpdateWeekDateRequest

import kotlinx.coroutines.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.BaseResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import network.Resource
import retrofit2.Response
import java.io.IOException

class WeekDatesViewModel : ViewModel() {

    /**
     * A SupervisorJob keeps one failed launch from cancelling the scope, so later updates can
     * still start.
     */
    private val viewModelJob: CompletableJob = SupervisorJob()
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    private var exceptionHandler: CoroutineExceptionHandler = DatesExceptionHandler(this)

    private val updateResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val updateResultLiveData: LiveData<Resource<Response<BaseResponse>>>
        get() = updateResult


    /**
     * This is public and mutable because the top-level updateWeekDates passes it to postResult.
     */
    val statusResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val statusLiveData: LiveData<Resource<Response<BaseResponse>>>
        get() = statusResult


    /**
     * Sends the week's dates (pb/week/detail); the answer arrives on statusResult, failures on
     * updateResult.
     */
    fun updateWeekDates(request: UpdateWeekDateRequest) {
        scope.launch(exceptionHandler) {
            // Inside launch, plain this is the coroutine scope, so the ViewModel is named
            // explicitly. Because there are two arguments, the call resolves to the top-level
            // suspend function, not to this member.
            updateWeekDates(request, this@WeekDatesViewModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }


    private class DatesExceptionHandler(private val viewModel: WeekDatesViewModel) : AbstractCoroutineContextElement(
        CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // This uses postValue because the handler runs on the IO dispatcher's thread, not the
            // main thread.
            viewModel.updateResult.postValue(Resource.Error(IOException(exception)))
        }

    }
}
