/*
 * Runs the feedback requests in viewModelScope, so they are cancelled when the model is cleared,
 * and publishes their outcomes through LiveData. Requests go through onMainScope, which attaches
 * one shared exception handler. ResponseHandler.handle posts each response into the LiveData it is
 * given. Any exception from either request is wrapped in an IOException and posted as an error to
 * both result streams.
 */
package app.ui.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.domain.networking.response.feedback.FeedbackResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Feedback screen: the feedback types (ysr/feedback/list, into result / typesResult) and the
 * submission (ysr/feedback/new, into submitResult). Failures are posted as IOException errors.
 */
class FeedbackViewModel : ViewModel() {

    /**
     * result is the writable stream and typesResult is the same object typed read-only, so
     * observers of either see the same values.
     */
    val result = MutableLiveData<Result<Response<FeedbackResponse>>>()
    val typesResult: LiveData<Result<Response<FeedbackResponse>>> = result

    private val mutableSubmitResult = MutableLiveData<Result<Response<BaseResponse>>>()
    val submitResult: LiveData<Result<Response<BaseResponse>>> = mutableSubmitResult

    /**
     * A failure is posted to both streams whichever request raised it, so both the list and submit
     * observers receive the error. postValue lets this run from any thread.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        result.postValue(Result.Error(IOException(exception)))
        mutableSubmitResult.postValue(Result.Error(IOException(exception)))
    }

    /** Runs [block] on the main dispatcher in this model's scope, failures to the handler. */
    fun onMainScope(block: suspend CoroutineScope.() -> Unit) {
        // The handler in the context catches exceptions the block does not handle, so they never
        // reach the thread's default handler.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler, block = block)
    }

    fun fetchFeedbackTypes(params: HashMap<String, String>) = getFeedbackItemList(params)

    fun fetchFeedback(params: HashMap<String, String>) = onMainScope {
        // submitFeedback is awaited inside the coroutine, and its response goes to ResponseHandler
        // together with the submit stream.
        ResponseHandler.handle(ApiClient.webServices.submitFeedback(params), mutableSubmitResult)
    }
}
