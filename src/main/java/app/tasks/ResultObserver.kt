/*
 * Observes LiveData results for four screens and, by a screen id fixed at construction, casts the
 * stored target back to its screen type and reacts to the result. Each branch first dismisses
 * loading or progress, then splits on Result.Success versus Result.Error. For three screens a
 * success is further split on the HTTP status code: an API_SUCCESS response with a body goes to a
 * per-screen handler object, and other codes become error messages. The mobile number screen
 * instead checks isSuccessful and the status field in the body, and schedules opening the OTP
 * step. The public constructors keep the id and target type matched, so the cast in each branch
 * matches the stored target.
 */
package app.tasks

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.result.Result
import app.ui.base.CallbackRunnable
import app.ui.capitalize
import app.ui.fromJson
import app.taldefen.OpenOtpAction
import app.taldefen.OtpLoginFragment
import app.taldefen.VerifyOtpResponseHandler
import attendance.AttendanceResponseHandler
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.rbk_attendance.RBKAttendanceResponse
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.domain.networking.response.SendOtp
import com.ns.rbkassetmanagement.domain.networking.response.vaa_login.VaaOTPResponse
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.TaskListResponse
import com.ns.rbkassetmanagement.ui.rbk_attendance.RBKAttendanceActivity
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import retrofit2.Response

/**
 * screenId picks the branch in onChanged and target is kept as Any; the constructor is private, so
 * only the four typed constructors below can pair an id with a target.
 */
class ResultObserver<T> private constructor(
    private val screenId: Int,
    private val target: Any
) : Observer<T> {

    constructor(screen: TaskListFragment) : this(SCREEN_SUCCESS_LISTENER_RUNNING_TASK_LIST_FRAGMENT, screen)
    constructor(screen: RBKAttendanceActivity) : this(SCREEN_SUCCESS_LISTENER_ATTENDANCE_ACTIVITY, screen)
    constructor(screen: TaldeFenMobileNumberActivity) : this(SCREEN_SUCCESS_LISTENER_VAA_LOGIN_ACTIVITY, screen)
    constructor(screen: OtpLoginFragment) : this(SCREEN_SUCCESS_LISTENER_VAA_LOGIN_FRAGMENT, screen)

    /**
     * result is tested with is checks, so an emitted value that is neither Result.Success nor
     * Result.Error gets only the loading and progress dismissal done before the check.
     */
    override fun onChanged(result: T) {
        when (screenId) {
            SCREEN_SUCCESS_LISTENER_RUNNING_TASK_LIST_FRAGMENT -> {
                // Class.cast throws if target is not a TaskListFragment and returns null only for
                // a null target, so in practice the let block runs for each emitted value.
                TaskListFragment::class.java.cast(target)?.let { fragment ->
                    fragment.hideLoading()
                    @Suppress("UNCHECKED_CAST")
                    val responseFunction = TaskListResponseHandler(fragment = fragment)
                    // Throws if the fragment has no activity when the result arrives or its
                    // activity is not a YSRBaseActivity.
                    val baseActivity = fragment.activity as YSRBaseActivity
                    baseActivity.dismissProgress()

                    when (result) {
                        is Result.Success<*> -> {
                            // The cast checks only the Response type; its body type is erased, so
                            // a mismatched payload would fail later where the body is used as
                            // TaskListResponse.
                            val response = (result.data as Response<TaskListResponse?>)
                            // Dispatch is on the raw HTTP code alone; any code without its own
                            // branch falls through to the generic str_exp_went_wrong message.
                            when (response.code()) {
                                ResponseCodes.API_SUCCESS -> {
                                    // A null body on API_SUCCESS shows a fixed server error text
                                    // instead of calling the handler.
                                    if (response.body() != null && response.isSuccessful) {
                                        responseFunction(response)
                                    } else {
                                        DialogUtils.showColoredMessage(
                                            baseActivity.rootView,
                                            R.color.error_color,
                                            "Response error from Server"
                                        )
                                    }
                                }
                                ResponseCodes.BAD_REQUEST -> {
                                    // The error body stream is read once as text and parsed as
                                    // BaseResponse; a missing error body or message leaves message
                                    // null, which is still passed to capitalize.
                                    val message = response.errorBody()?.string()?.fromJson(BaseResponse::class.java)?.message
                                    DialogUtils.showColoredMessage(
                                        baseActivity.rootView,
                                        R.color.error_color,
                                        message.capitalize()
                                    )
                                }
                                ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                                    // nothing is shown for 401
                                }
                                ResponseCodes.INTERNAL_ERROR -> {
                                    baseActivity.showErrorMessage(baseActivity.resources.getString(R.string.str_internal_server_error))
                                }
                                ResponseCodes.GETWAY_TIMEOUT -> {
                                    baseActivity.showErrorMessage(baseActivity.resources.getString(R.string.str_getway_time_out))
                                }
                                else -> {
                                    baseActivity.showErrorMessage(baseActivity.resources.getString(R.string.str_exp_went_wrong))
                                }
                            }
                        }
                        is Result.Error -> baseActivity.showException(result.exception)
                    }
                }
            }
            // Mirrors the task list branch, but the target is the activity itself, so its own
            // rootView, showErrorMessage and showException are used and no activity cast is
            // needed.
            SCREEN_SUCCESS_LISTENER_ATTENDANCE_ACTIVITY -> {
                RBKAttendanceActivity::class.java.cast(target)?.let { screen ->
                    screen.dismissProgress()
                    screen.dismissProgress()
                    // The handler is built before the result is inspected but only called for
                    // API_SUCCESS with a body.
                    val responseFunction = AttendanceResponseHandler(screen)
                    when (result) {
                        is Result.Success<*> -> {
                            val response = (result.data as Response<RBKAttendanceResponse>)
                            when (response.code()) {
                                ResponseCodes.API_SUCCESS -> {
                                    if (response.body() != null && response.isSuccessful) {
                                        responseFunction(response)
                                    } else {
                                        DialogUtils.showColoredMessage(
                                            screen.rootView,
                                            R.color.error_color,
                                            "Response error from Server"
                                        )
                                    }
                                }
                                ResponseCodes.BAD_REQUEST -> {
                                    val message = response.errorBody()?.string()?.fromJson(BaseResponse::class.java)?.message
                                    DialogUtils.showColoredMessage(
                                        screen.rootView,
                                        R.color.error_color,
                                        message.capitalize()
                                    )
                                }
                                ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                                    // nothing is shown for 401
                                }
                                ResponseCodes.INTERNAL_ERROR -> {
                                    screen.showErrorMessage(screen.resources.getString(R.string.str_internal_server_error))
                                }
                                ResponseCodes.GETWAY_TIMEOUT -> {
                                    screen.showErrorMessage(screen.resources.getString(R.string.str_getway_time_out))
                                }
                                else -> {
                                    screen.showErrorMessage(screen.resources.getString(R.string.str_exp_went_wrong))
                                }
                            }
                        }
                        is Result.Error -> screen.showException(result.exception)
                    }
                }
            }
            // Unlike the other branches, this one checks isSuccessful first and then the status
            // field inside the body rather than the HTTP code, and it has no per-code messages.
            SCREEN_SUCCESS_LISTENER_VAA_LOGIN_ACTIVITY -> {
                TaldeFenMobileNumberActivity::class.java.cast(target)?.let { screen ->
                    screen.dismissProgress()
                    when (result) {
                        is Result.Success<*> -> {
                            val response = (result.data as Response<SendOtp>)
                            if (response.isSuccessful) {
                                // Needs both a 2xx code and a body status equal to API_SUCCESS;
                                // for example, a 2xx reply carrying another status shows that
                                // reply's message instead.
                                if (response.body() != null && response.body()!!.status == ResponseCodes.API_SUCCESS) {
                                    screen.showInfoMessage(response.body()?.message)
                                    val lOpenOTP = OpenOtpAction(
                                        screen,
                                        response.body()?.otp?.isAutoRead
                                    )
                                    // postDelayed with delay 0 queues the OTP action on the main
                                    // looper, so it runs after this onChanged returns and after
                                    // the field below is re-enabled; the 1 is passed to
                                    // CallbackRunnable unchanged.
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        CallbackRunnable(
                                            lOpenOTP,
                                            1
                                        ), 0)
                                } else {
                                    screen.showErrorMessage(response.body()?.message)
                                    screen.findViewById<TextInputLayout>(R.id.mobilelayout).isEnabled = true
                                }
                            } else {
                                // Retrofit leaves body() null for a non-2xx response, so this
                                // passes null to showErrorMessage.
                                screen.showErrorMessage(response.body()?.message)
                            }
                            // This runs after either outcome of a Success, so the mobile number
                            // field is enabled again. On Result.Error it is left unchanged.
                            screen.findViewById<TextInputLayout>(R.id.mobilelayout).isEnabled = true
                        }
                        is Result.Error -> screen.showException(result.exception)
                    }
                }
            }
            // Follows the task list branch step for step, with VerifyOtpResponseHandler and a
            // VaaOTPResponse body.
            SCREEN_SUCCESS_LISTENER_VAA_LOGIN_FRAGMENT -> {
                OtpLoginFragment::class.java.cast(target)?.let { fragment ->
                    fragment.hideLoading()
                    @Suppress("UNCHECKED_CAST")
                    val responseFunction = VerifyOtpResponseHandler(fragment = fragment)
                    // Same requirement as the task list branch: the fragment must be attached to a
                    // YSRBaseActivity when a result arrives.
                    val baseActivity = fragment.activity as YSRBaseActivity
                    baseActivity.dismissProgress()

                    when (result) {
                        is Result.Success<*> -> {
                            val response = (result.data as Response<VaaOTPResponse>)
                            when (response.code()) {
                                ResponseCodes.API_SUCCESS -> {
                                    if (response.body() != null && response.isSuccessful) {
                                        responseFunction(response)
                                    } else {
                                        DialogUtils.showColoredMessage(
                                            baseActivity.rootView,
                                            R.color.error_color,
                                            "Response error from Server"
                                        )
                                    }
                                }
                                ResponseCodes.BAD_REQUEST -> {
                                    val message = response.errorBody()?.string()?.fromJson(BaseResponse::class.java)?.message
                                    DialogUtils.showColoredMessage(
                                        baseActivity.rootView,
                                        R.color.error_color,
                                        message.capitalize()
                                    )
                                }
                                ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                                    // nothing is shown for 401
                                }
                                ResponseCodes.INTERNAL_ERROR -> {
                                    baseActivity.showErrorMessage(baseActivity.resources.getString(R.string.str_internal_server_error))
                                }
                                ResponseCodes.GETWAY_TIMEOUT -> {
                                    baseActivity.showErrorMessage(baseActivity.resources.getString(R.string.str_getway_time_out))
                                }
                                else -> {
                                    baseActivity.showErrorMessage(baseActivity.resources.getString(R.string.str_exp_went_wrong))
                                }
                            }
                        }
                        is Result.Error -> baseActivity.showException(result.exception)
                    }
                }
            }
        }
    }

    /**
     * Screen ids; only their distinctness matters, since they are compared solely in onChanged.
     */
    companion object {
        const val SCREEN_SUCCESS_LISTENER_RUNNING_TASK_LIST_FRAGMENT = 0x00
        const val SCREEN_SUCCESS_LISTENER_ATTENDANCE_ACTIVITY = 0x01
        const val SCREEN_SUCCESS_LISTENER_VAA_LOGIN_ACTIVITY = 0x02
        const val SCREEN_SUCCESS_LISTENER_VAA_LOGIN_FRAGMENT = 0x03
    }
}
