/*
 * Runs the logout API call in the view model's scope and exposes the outcome as LiveData. A
 * returned response is passed to ResponseHandler along with the private MutableLiveData. A thrown
 * failure is caught by LogOutErrorHandler and posted as an error. Observers read result, which is
 * the same object typed as read-only.
 */
package more.logout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import retrofit2.Response
import java.io.IOException

class LogOutViewModel : ViewModel() {
    /**
     * Only this class and its nested LogOutErrorHandler write to this field.
     */
    private val logoutResult = MutableLiveData<Result<Response<BaseResponse>>>()
    val result: LiveData<Result<Response<BaseResponse>>> = logoutResult

    class LogOutErrorHandler(private val viewModel: LogOutViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Any failure in the logout coroutine, not only I/O, is wrapped in IOException and
         * reported as Result.Error. postValue allows posting from a background thread.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.logoutResult.postValue(Result.Error(IOException(exception)))
        }
    }

    /**
     * The handler holds this view model so it can post into logoutResult from any thread.
     */
    private var exceptionHandler: CoroutineExceptionHandler = LogOutErrorHandler(this)

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope stops an unfinished logout call from posting after the view model
        // is cleared.
        viewModelScope.cancel()
    }

    fun callUserLogout() {
        // Each call starts its own coroutine, so repeated calls send separate logout requests.
        viewModelScope.launch(exceptionHandler) {
            val response = ApiClient.webServices.logOut()
            ResponseHandler.handle(response, logoutResult)
        }
    }
}
