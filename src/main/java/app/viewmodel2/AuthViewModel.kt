/*
 * Drives a two-step mobile login in which getOtp checks the number held in mobileNumber and asks
 * the server for a one-time code, and doLogin sends a number and code as a LoginRequest. Each
 * request runs on a private IO-dispatcher scope and hands the Retrofit response to postResult
 * along with its own LiveData. The UI observes those results through otpResultLive and
 * loginResultLive. Clearing the view model cancels the scope.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.PolambadiApp
import lansavel.polambadi.data.request.LoginRequest
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.LoginResponse
import com.ns.rbkassetmanagement.R
import app.common.errorHandler
import app.common.postResult
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import network.Resource
import lansavel.polambadi.network.ApiClient
import retrofit2.Response

class AuthViewModel : ViewModel() {

    /**
     * The UI must fill this before calling getOtp, which reads its current value and treats null
     * as an empty number.
     */
    val mobileNumber = MutableLiveData<String>()

    @JvmField val validationMessage = MutableLiveData<String>()

    @JvmField val otpValue = MutableLiveData<String>()

    val otpSentFlag = MutableLiveData<Boolean>()
    val otpSent: LiveData<Boolean> = otpSentFlag

    val loginSuccessFlag = MutableLiveData<Boolean>()
    val loginSuccess: LiveData<Boolean> = loginSuccessFlag

    private val _otpResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val otpResultLive: LiveData<Resource<Response<BaseResponse>>> = _otpResult

    private val _loginResult = MutableLiveData<Resource<Response<LoginResponse>>>()
    val loginResultLive: LiveData<Resource<Response<LoginResponse>>> = _loginResult

    /**
     * A SupervisorJob stops one failed request from cancelling the other requests in the scope,
     * and onCleared cancels every request still running.
     */
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    // Any failure of an OTP request is reported as an error on the OTP result
    private var exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // This runs on an IO worker thread, so it uses postValue; the thrown cause is wrapped
            // in an IOException to form the Resource.Error.
            _otpResult.postValue(Resource.Error(IOException(exception)))
        }
    }

    fun getOtp() {
        val number = mobileNumber.value ?: ""
        // A number shorter than ten characters, for example "98765" with length 5, only sets
        // validationMessage and sends no request.
        if (number.isEmpty() || number.length < 10) {
            // This uses setValue, so getOtp must be called on the main thread; the message is null
            // when appContext is null.
            validationMessage.value = PolambadiApp.appContext?.getString(R.string.valid_mobile_num_msg)
        } else {
            viewModelScope.launch(exceptionHandler) {
                val paramMap = HashMap<String, String>()
                paramMap["mobile_number"] = number
                val result = ApiClient.webServices.getOtp(paramMap)
                result.postResult(_otpResult)
            }
        }
    }

    fun doLogin(number: String, otp: String) {
        // A failure thrown here is handled by errorHandler with the login result, not by the
        // exceptionHandler field.
        viewModelScope.launch(errorHandler(_loginResult)) {
            val loginRequest = LoginRequest()
            loginRequest.mobile_number = number
            loginRequest.otp = otp
            val result = ApiClient.webServices.doLogin(loginRequest)
            result.postResult(_loginResult)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
