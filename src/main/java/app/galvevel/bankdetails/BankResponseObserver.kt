/*
 * Turns the result of a bank details network call into screen changes on a BankDetailsFragment. It
 * is a LiveData observer, so onChanged runs once for each value posted to the observed result. It
 * first clears both loading indicators, then branches on success or error and on the HTTP status
 * code. When kind is 0, a successful reply toggles the OTP views or resets the bank form; any
 * other kind hands a successful reply to FinishAfterMessageHandler.
 */
package app.galvevel.bankdetails

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.view.View
import androidx.lifecycle.Observer
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.result.Result
import retrofit2.Response
import app.ui.capitalize
import app.ui.fromJson

/**
 * Observer for handling the bank details response.
 */
class BankResponseObserver(private val fragment: BankDetailsFragment, private val kind: Int): Observer<Result<Response<BaseResponse>>> {

    /**
     * Each branch below must end in exactly one message or view change, because this is the only
     * place the result is consumed.
     */
    override fun onChanged(value: Result<Response<BaseResponse>>) {
        // Both the fragment and the host activity spinners are cleared before branching, so every
        // outcome, error or not, leaves no progress shown.
        fragment.hideLoading()
        val activity = fragment.activity as YSRBaseActivity
        activity.dismissProgress()
        when (value) {
            is Result.Success -> {
                val response=value.data
                // The HTTP status code picks the branch; codes without a branch of their own fall
                // to the generic error at the end.
                when(response.code()){
                    ResponseCodes.API_SUCCESS->{
                        // Even with the success code, a null body or a non-2xx flag is treated as
                        // a server error and not parsed.
                        if(response.body()!=null && response.isSuccessful){
                            if(kind==0){
                                val message=(response.body() as? BaseResponse)
                                // Success needs the body status to equal API_SUCCESS as well; an
                                // HTTP success whose status differs takes the reset branch below.
                                if ((message != null) && message.status == ResponseCodes.API_SUCCESS){
                                    fragment.showInfoMessage(message.message.orEmpty())
                                    fragment.detailsLayout.visibility = View.VISIBLE
                                    fragment.setOtpVisible(true)
                                    fragment.otpContainer.visibility = View.VISIBLE
                                }
                                else{
                                    // On failure the form is wiped, with the spinner back at index
                                    // 0 and both inputs empty, while the details layout stays
                                    // visible and the OTP views are hidden.
                                    fragment.showErrorMessage(message?.message)
                                    fragment.detailsLayout.visibility = View.VISIBLE
                                    fragment.setOtpVisible(false)
                                    fragment.bankNameSpinner.setSelection(0)
                                    fragment.accountNumberInput.setText("")
                                    fragment.ifscCodeInput.setText("")
                                }
                            }
                            else{
                                // Any kind other than 0 passes the whole Response on without
                                // looking at its body here.
                                FinishAfterMessageHandler(fragment).invoke(response)
                            }
                        }
                        else{
                            DialogUtils.showMessage((activity as YSRBaseActivity).rootView, R.color.error_color,"Response error from Server")
                        }
                    }
                    ResponseCodes.INTERNAL_ERROR->{
                        (activity as YSRBaseActivity).showErrorMessage((activity as YSRBaseActivity).resources.getString(R.string.str_internal_server_error))
                    }
                    ResponseCodes.GETWAY_TIMEOUT->{
                        (activity as YSRBaseActivity).showErrorMessage((activity as YSRBaseActivity).resources.getString(R.string.str_getway_time_out))
                    }
                    ResponseCodes.BAD_REQUEST->{
                        // OkHttp's errorBody string can be read only once. A missing body or a
                        // failed parse leaves message null, and that null is passed to capitalize.
                        var message = ((response.errorBody()?.string()?.let {
                            fromJson(
                                it,
                                BaseResponse::class.java
                            )
                        }) as BaseResponse?)?.message
                        message = capitalize(message)
                        DialogUtils.showMessage((activity as YSRBaseActivity).rootView,
                            R.color.error_color, message)
                    }
                    // An expired session shows nothing from this observer.
                    ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {

                    }
                    else->{
                        (activity as YSRBaseActivity).showErrorMessage((activity as YSRBaseActivity).resources.getString(R.string.str_exp_went_wrong))
                    }
                }
            }
            is Result.Error -> {
                (activity as YSRBaseActivity).showException(value.exception)
            }
        }
    }
}
