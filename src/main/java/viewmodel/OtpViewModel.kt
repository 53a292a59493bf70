/*
 * Each call launches in viewModelScope with an OtpErrorHandler bound to the LiveData its answer
 * goes to, so the answer from ResponseHandler and a thrown failure reach the same observer.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.result.Result
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Login by OTP. resultLiveData carries the send-OTP answer on the mobile-number screen and the
 * verify answer on the OTP screen; responseLiveData carries the resend answer.
 */
class OtpViewModel : ViewModel() {
    val resultLiveData = MutableLiveData<Result<Response<*>>>()
    val responseLiveData = MutableLiveData<Result<Response<*>>>()

    /**
     * One instance per launch, so a failure lands on the LiveData of the call that failed.
     */
    class OtpErrorHandler(private val liveData: MutableLiveData<Result<Response<*>>>) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * A failed call (no connection, unreadable body) reaches the screen as Result.Error.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue, because the handler may run off the main thread; the IOException keeps
            // the thrown exception as its cause.
            liveData.postValue(Result.Error(IOException(exception)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops calls still running, so none posts after the view model is cleared.
        viewModelScope.cancel()
    }

    /** user/sendOtp {mobile, smsHashCode, resendOtp 0, deviceId}. */
    fun callOtp(params: HashMap<String, String>) {
        viewModelScope.launch(OtpErrorHandler(resultLiveData)) {
            // Exceptions thrown by the call itself skip ResponseHandler and go to the handler.
            ResponseHandler.handle(ApiClient.webServices.sendOTP(params), resultLiveData)
        }
    }

    /** Resend: user/sendOtp {mobile, deviceId, smsHashCode, resendOtp 1}. */
    fun submitOtp(params: HashMap<String, String>) {
        viewModelScope.launch(OtpErrorHandler(responseLiveData)) {
            // Same endpoint as callOtp; only the LiveData differs, so a resend's answer does not
            // reach the first send's observer.
            ResponseHandler.handle(ApiClient.webServices.sendOTP(params), responseLiveData)
        }
    }

    /** user/validateOtp {mobile, otp, deviceId}. */
    fun saveMap(params: HashMap<String, String>) {
        viewModelScope.launch(OtpErrorHandler(resultLiveData)) {
            ResponseHandler.handle(ApiClient.webServices.validateOTP(params), resultLiveData)
        }
    }
}
