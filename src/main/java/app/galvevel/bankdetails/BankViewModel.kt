/*
 * Holds the results of three bank details calls: OTP send, enrollment and profile update. Each
 * result is a writable MutableLiveData that the call functions fill, paired with a read-only
 * LiveData for observers. A shared exception handler posts the same error to all three, so a crash
 * in any call reaches whichever observer is attached.
 */
package app.galvevel.bankdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import app.result.Result
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** ViewModel for the bank details screen. */
class BankViewModel : ViewModel() {

    /** Live data for the OTP result. */
    val otpResult = MutableLiveData<Result<Response<BaseResponse>>>()
    val otpResultLive: LiveData<Result<Response<BaseResponse>>> = otpResult

    val enrollResult = MutableLiveData<Result<Response<BaseResponse>>>()
    val enrollResultLive: LiveData<Result<Response<BaseResponse>>> = enrollResult

    val updateResult = MutableLiveData<Result<Response<BaseResponse>>>()
    val updateResultLive: LiveData<Result<Response<BaseResponse>>> = updateResult

    val exceptionHandler= BankViewModelErrorHandler()

    /**
     * It is both the context key and the handler, so it can be added straight to a coroutine
     * context.
     */
    inner class BankViewModelErrorHandler: AbstractCoroutineContextElement(
        CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The original throwable is wrapped as the cause of an IOException, so observers
            // always receive an IOException.
            otpResult.postValue(Result.Error(IOException(exception)))
            enrollResult.postValue(Result.Error(IOException(exception)))
            updateResult.postValue(Result.Error(IOException(exception)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any calls still running in viewModelScope when the screen's ViewModel is
        // destroyed.
        viewModelScope.cancel()
    }
}
