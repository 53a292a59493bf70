package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.lifecycle.Observer
import app.result.Result
import app.ui.capitalize
import app.ui.fromJson
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import retrofit2.Response

/**
 * tag 0 (the CHC list, as HiringImplementFragment passes it) routes results to HiringChcListHandler.
 * Every other tag (the RBK list) goes to RbkListResponseHandler.
 */
class ResultObserver(private val fragment: HiringImplementFragment, private val tag: Int) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (tag) {

            0 -> {
                handleResult(response as Result<*>, HiringChcListHandler(fragment))
            }

            else -> {
                handleResult(response as Result<*>, RbkListResponseHandler(fragment))
            }
        }
    }

    /** Handles the result of a single API call, passing a successful response to the given handler */
    private fun handleResult(result: Result<*>, responseHandler: (Any?) -> Unit) {
        // The progress indicator is dismissed first, for success and error alike.
        val activity = (fragment.activity as YSRBaseActivity)
        /** Dismissing the Loading progress before handling the result */
        activity.dismissProgress()

        /** Extraction of Success and Error Details */
        if (result is Result.Success<*>) {

            /** Extracting the ResponseCode and performing necessary action on it */
            val apiResponse = result.data as Response<*>
            when (apiResponse.code()) {
                ResponseCodes.API_SUCCESS -> {
                    // A 200 with a null body shows a snackbar instead of calling the handler.
                    if (apiResponse.body() != null && apiResponse.isSuccessful) {
                        responseHandler(result.data)
                    } else {
                        DialogUtils.showSnackbar(
                            activity.rootView,
                            R.color.error_color, "Response error from Server"
                        )
                    }
                }
                ResponseCodes.INTERNAL_ERROR -> activity.showErrorMessage(
                    activity.resources.getString(R.string.str_internal_server_error)
                )
                ResponseCodes.GETWAY_TIMEOUT -> activity.showErrorMessage(
                    activity.resources.getString(R.string.str_getway_time_out)
                )
                ResponseCodes.BAD_REQUEST -> {
                    // The error body is parsed as a BaseResponse for its message. A ResponseBody
                    // can be read only once, so string() consumes it here.
                    val message = apiResponse.errorBody()?.string()
                        ?.let { fromJson(it, BaseResponse::class.java) }?.message
                    DialogUtils.showSnackbar(
                        activity.rootView,
                        R.color.error_color, capitalize(message)
                    )
                }
                // This observer shows nothing for a 401.
                ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> { }
                else -> activity.showErrorMessage(
                    activity.resources.getString(R.string.str_exp_went_wrong)
                )
            }
        } else if (result is Result.Error) {
            // Only Result.Error is reported. Other non-success results do nothing.
            activity.showException(result.exception)
        }
    }
}
