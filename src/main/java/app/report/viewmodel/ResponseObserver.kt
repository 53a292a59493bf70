/*
 * Turns each Result emitted to a LiveData observer into UI feedback on one of eight screens. A
 * public constructor records the screen together with a case number, and onChanged switches on
 * that number, casts the target back and processes the Result. Seven of the cases share one path:
 * clear the loading state, dismiss progress, then dispatch on the Retrofit HTTP status. In that
 * path an API_SUCCESS response with a non-null successful body goes to the screen's handler, and
 * error statuses become messages. Case 1 instead reads a ReportSubmitResponse body and shows
 * dialogs, and a Result.Error always goes to the activity's showException.
 */
package app.report.viewmodel

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.lifecycle.Observer
import app.result.Result
import app.ui.capitalize
import app.ui.fromJson
import app.tasks.completed.CompletedTasksFragment
import app.tasks.completed.TaskListResponseHandler
import app.taskdetails.StatusResponseHandler
import app.taskdetails.TaskDetailsFragment
import attendance.AttendanceMessageHandler
import app.reporthistory.ReportHistoryResponseHandler
import app.taldefen.OtpLoginFragment
import app.taldefen.SendOtpResponseHandler
import app.taldefen.UpgradeResponseHandler
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportSubmitResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.report.details.ReportDetailsActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.report.history.ReportHistoryActivity
import com.ns.rbkassetmanagement.ui.rbk_attendance.RBKAttendanceActivity
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import reports.ReportListFragment
import retrofit2.Response

/**
 * caseId selects the branch in onChanged and target is the screen that branch acts on. Only the
 * typed constructors below reach this private constructor, so each id is paired with the one type
 * its branch casts to.
 */
class ResponseObserver private constructor(private val caseId: Int, private val target: Any) : Observer<Any> {

    /**
     * Ids run from 0 to 7 in declaration order, one per supported screen type.
     */
    constructor(fragment: ReportListFragment) : this(0, fragment)

    constructor(activity: ReportDetailsActivity) : this(1, activity)

    constructor(activity: ReportHistoryActivity) : this(2, activity)

    constructor(fragment: CompletedTasksFragment) : this(3, fragment)

    constructor(fragment: TaskDetailsFragment) : this(4, fragment)

    constructor(activity: RBKAttendanceActivity) : this(5, activity)

    constructor(activity: TaldeFenMobileNumberActivity) : this(6, activity)

    /**
     * Id 7 has no branch of its own and is handled by the else branch of onChanged.
     */
    constructor(fragment: OtpLoginFragment) : this(7, fragment)

    /**
     * Every branch casts value to Result<*> and, on Success, casts result.data to a Retrofit
     * Response<*>. An emission of any other type throws ClassCastException.
     */
    override fun onChanged(value: Any) {
        when (caseId) {
            0 -> {
                val fragment = target as ReportListFragment
                val result = value as Result<*>
                // Loading and progress are cleared before the outcome is inspected, so they go
                // away on success, HTTP errors and exceptions alike.
                fragment.hideLoading()
                // The handler is built on every emission, although only the API_SUCCESS path uses
                // it. ReportListHandler is itself a (Response<*>) -> Unit, so the cast below
                // succeeds.
                val handler = ReportListHandler(fragment)
                (fragment.activity as YSRBaseActivity).dismissProgress()
                when (result) {
                    is Result.Success<*> -> {
                        val apiResponse = result.data as Response<*>
                        // code() is the HTTP status, matched against the same ResponseCodes
                        // constants that ReportListHandler later matches against the body's own
                        // code field. A report list therefore reaches the adapter only when both
                        // equal API_SUCCESS.
                        when (apiResponse.code()) {
                            // A matching status with a null body, or a response Retrofit does not
                            // count as successful (outside 200 to 299), shows the fixed "Response
                            // error from Server" text on the activity's rootView. In that case the
                            // handler is not called.
                            ResponseCodes.API_SUCCESS -> if (apiResponse.body() != null && apiResponse.isSuccessful) {
                                (handler as (Response<*>) -> Unit).invoke(apiResponse)
                            } else
                                DialogUtils.showMessage(
                                    (fragment.activity as YSRBaseActivity).rootView,
                                    R.color.error_color,
                                    "Response error from Server"
                                )
                            // Session expiry ends here with no message, so clearing the loading
                            // state above is the only visible effect.
                            ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                            }
                            ResponseCodes.BAD_REQUEST -> {
                                // errorBody().string() reads and consumes the error body. When
                                // there is no error body, response and message stay null, and
                                // capitalize is called on null.
                                val response = apiResponse.errorBody()?.string()
                                val message = response?.let {
                                    // The error JSON is mapped to the shared BaseResponse, and
                                    // only its message field is used.
                                    fromJson<BaseResponse>(it, BaseResponse::class.java)
                                }?.message
                                DialogUtils.showMessage(
                                    (fragment.activity as YSRBaseActivity).rootView,
                                    R.color.error_color,
                                    message.capitalize()
                                )
                            }
                            // Internal-error and gateway-timeout statuses show fixed string
                            // resources; the server's error body is not read for them, nor for the
                            // else case.
                            ResponseCodes.INTERNAL_ERROR -> (fragment.activity as YSRBaseActivity).showErrorMessage(
                                (fragment.activity as YSRBaseActivity).resources.getString(R.string.str_internal_server_error)
                            )
                            ResponseCodes.GETWAY_TIMEOUT -> (fragment.activity as YSRBaseActivity).showErrorMessage(
                                (fragment.activity as YSRBaseActivity).resources.getString(R.string.str_getway_time_out)
                            )
                            else -> (fragment.activity as YSRBaseActivity).showErrorMessage(
                                (fragment.activity as YSRBaseActivity).resources.getString(R.string.str_exp_went_wrong)
                            )
                        }
                    }
                    is Result.Error -> (fragment.activity as YSRBaseActivity).showException(result.exception)
                }
            }
            // Report submission uses no handler object. On a 2xx response the dialog is chosen by
            // the code field inside the ReportSubmitResponse body rather than by the HTTP status.
            1 -> {
                val activity = target as ReportDetailsActivity
                val result = value as Result<*>
                activity.dismissProgress()
                when (result) {
                    is Result.Success<*> -> {
                        val apiResponse = result.data as Response<*>
                        if (apiResponse.isSuccessful) {
                            // A null body makes the ?.run block skip, so a 2xx reply without a
                            // body shows nothing at all.
                            val reportSubmitResponse = apiResponse.body() as ReportSubmitResponse?
                            reportSubmitResponse?.run {
                                // Inside run, code and message are the ReportSubmitResponse
                                // fields. API_SUCCESS shows the server message under the report
                                // title string.
                                when (code) {
                                    ResponseCodes.API_SUCCESS -> {
                                        val valdiationTitle =
                                            activity.getString(R.string.str_report_title)
                                        activity.showDialog(valdiationTitle, message)
                                    }
                                    // Here session expiry is signalled through the body code and,
                                    // unlike the status-code branches, it produces a message.
                                    ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> DialogUtils.showMessage(
                                        activity.rootView,
                                        R.color.error_color,
                                        "Session expired"
                                    )
                                    else -> {
                                        // Every other body code shows the server message under the
                                        // date-validation title string.
                                        val valdiationTitle =
                                            activity.getString(R.string.str_report_date_validation)
                                        activity.showDialog(valdiationTitle, message)
                                    }
                                }
                            }
                        } else {
                            // For non-2xx replies only BAD_REQUEST parses the error body. Other
                            // statuses fall back to Retrofit's HTTP reason phrase from message().
                            when (apiResponse.code()) {
                                ResponseCodes.BAD_REQUEST -> {
                                    val response =
                                        apiResponse.errorBody()?.string()
                                    // this endpoint reports errors with the polambadi response model
                                    val message = response?.let {
                                        fromJson<lansavel.polambadi.data.response.BaseResponse>(
                                            it,
                                            lansavel.polambadi.data.response.BaseResponse::class.java
                                        )
                                    }?.message

                                    // Both failure paths use showConfirmDialog rather than the
                                    // rootView message used by the other branches.
                                    activity.showConfirmDialog(
                                            message.capitalize()
                                    )
                                }
                                else ->
                                    activity.showConfirmDialog(
                                            apiResponse.message().capitalize()
                                    )
                            }
                        }
                    }
                    is Result.Error -> activity.showException(result.exception)
                }
            }
            // Report history uses the same status dispatch as case 0. Because the target is the
            // activity itself, its own rootView and showErrorMessage are used, and no loading view
            // is hidden.
            2 -> {
                val activity = target as ReportHistoryActivity
                val result = value as Result<*>
                activity.dismissProgress()
                // ReportHistoryResponseHandler is invoked through the (Response<*>) -> Unit cast
                // below, so it must implement that function type or the cast throws.
                val handler = ReportHistoryResponseHandler(activity)
                activity.dismissProgress()
                when (result) {
                    is Result.Success<*> -> {
                        val apiResponse = result.data as Response<*>
                        when (apiResponse.code()) {
                            ResponseCodes.API_SUCCESS -> if (apiResponse.body() != null && apiResponse.isSuccessful) {
                                (handler as (Response<*>) -> Unit).invoke(apiResponse)
                            } else
                                DialogUtils.showMessage(
                                    activity.rootView,
                                    R.color.error_color,
                                    "Response error from Server"
                                )
                            ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                            }
                            // A 400 response shows the parsed BaseResponse message, capitalized,
                            // on this activity's rootView.
                            ResponseCodes.BAD_REQUEST -> {
                                val response = apiResponse.errorBody()?.string()
                                val message = response?.let {
                                    fromJson<BaseResponse>(it, BaseResponse::class.java)
                                }?.message
                                DialogUtils.showMessage(
                                    activity.rootView,
                                    R.color.error_color,
                                    message.capitalize()
                                )
                            }
                            ResponseCodes.INTERNAL_ERROR -> activity.showErrorMessage(
                                activity.resources.getString(R.string.str_internal_server_error)
                            )
                            ResponseCodes.GETWAY_TIMEOUT -> activity.showErrorMessage(
                                activity.resources.getString(R.string.str_getway_time_out)
                            )
                            else -> activity.showErrorMessage(
                                activity.resources.getString(R.string.str_exp_went_wrong)

                            )
                        }
                    }
                    is Result.Error -> activity.showException(result.exception)
                }

            }
            // For completed tasks, clearViewCache runs first on every emission, before the result
            // is known. Cached views are therefore dropped even when the call fails.
            3 -> {
                val fragment = target as CompletedTasksFragment
                val result = value as Result<*>
                fragment.clearViewCache()
                // TaskListResponseHandler receives the whole Retrofit response on API_SUCCESS, as
                // ReportListHandler does in case 0.
                val handler = TaskListResponseHandler(fragment)
                (fragment.activity as YSRBaseActivity).dismissProgress()
                when (result) {
                    is Result.Success<*> -> {
                        val apiResponse = result.data as Response<*>
                        when (apiResponse.code()) {
                            ResponseCodes.API_SUCCESS -> if (apiResponse.body() != null && apiResponse.isSuccessful) {
                                (handler as (Response<*>) -> Unit).invoke(apiResponse)
                            } else
                                DialogUtils.showMessage(
                                    (fragment.activity as YSRBaseActivity).rootView,
                                    R.color.error_color,
                                    "Response error from Server"
                                )
                            ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                            }
                            ResponseCodes.BAD_REQUEST -> {
                                val response = apiResponse.errorBody()?.string()
                                val message = response?.let {
                                    fromJson<BaseResponse>(it, BaseResponse::class.java)
                                }?.message
                                DialogUtils.showMessage(
                                    (fragment.activity as YSRBaseActivity).rootView,
                                    R.color.error_color,
                                    message.capitalize()
                                )
                            }
                            ResponseCodes.INTERNAL_ERROR -> (fragment.activity as YSRBaseActivity).showErrorMessage(
                                (fragment.activity as YSRBaseActivity).resources.getString(R.string.str_internal_server_error)
                            )
                            ResponseCodes.GETWAY_TIMEOUT -> (fragment.activity as YSRBaseActivity).showErrorMessage(
                                (fragment.activity as YSRBaseActivity).resources.getString(R.string.str_getway_time_out)
                            )
                            else -> (fragment.activity as YSRBaseActivity).showErrorMessage(
                                (fragment.activity as YSRBaseActivity).resources.getString(R.string.str_exp_went_wrong)
                            )
                        }
                    }
                    is Result.Error -> (fragment.activity as YSRBaseActivity).showException(result.exception)
                }
            }
            // Task details gets the activity with requireActivity, which throws
            // IllegalStateException if the fragment is no longer attached. The other fragment
            // branches cast fragment.activity, and that cast also throws when the activity is
            // null.
            4 -> {
                val fragment = target as TaskDetailsFragment
                val result = value as Result<*>
                fragment.hideLoading()
                // StatusResponseHandler is invoked only for an API_SUCCESS status with a non-null,
                // successful body.
                val handler = StatusResponseHandler(fragment)
                (fragment.requireActivity() as YSRBaseActivity).dismissProgress()
                when (result) {
                    is Result.Success<*> -> {
                        val apiResponse = result.data as Response<*>
                        when (apiResponse.code()) {
                            ResponseCodes.API_SUCCESS -> if (apiResponse.body() != null && apiResponse.isSuccessful) {
                                (handler as (Response<*>) -> Unit).invoke(apiResponse)
                            } else
                                DialogUtils.showMessage(
                                    (fragment.requireActivity() as YSRBaseActivity).rootView,
                                    R.color.error_color,
                                    "Response error from Server"
                                )
                            ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                            }
                            ResponseCodes.BAD_REQUEST -> {
                                val response = apiResponse.errorBody()?.string()
                                val message = response?.let {
                                    fromJson<BaseResponse>(it, BaseResponse::class.java)
                                }?.message
                                DialogUtils.showMessage(
                                    (fragment.requireActivity() as YSRBaseActivity).rootView,
                                    R.color.error_color,
                                    message.capitalize()
                                )
                            }
                            // requireActivity is called again for each message, so every call
                            // depends on the fragment still being attached when the result
                            // arrives.
                            ResponseCodes.INTERNAL_ERROR -> (fragment.requireActivity() as YSRBaseActivity).showErrorMessage(
                                (fragment.requireActivity() as YSRBaseActivity).resources.getString(R.string.str_internal_server_error)
                            )
                            ResponseCodes.GETWAY_TIMEOUT -> (fragment.requireActivity() as YSRBaseActivity).showErrorMessage(
                                (fragment.requireActivity() as YSRBaseActivity).resources.getString(R.string.str_getway_time_out)
                            )
                            else -> (fragment.requireActivity() as YSRBaseActivity).showErrorMessage(
                                (fragment.requireActivity() as YSRBaseActivity).resources.getString(R.string.str_exp_went_wrong)
                            )
                        }
                    }
                    is Result.Error -> (fragment.requireActivity() as YSRBaseActivity).showException(
                        result.exception
                    )
                }
            }
            // Attendance follows the activity-based path of case 2, with AttendanceMessageHandler
            // taking the successful response.
            5 -> {
                val activity = target as RBKAttendanceActivity
                val result = value as Result<*>
                activity.dismissProgress()
                val handler = AttendanceMessageHandler(activity)
                activity.dismissProgress()
                when (result) {
                    is Result.Success<*> -> {
                        val apiResponse = result.data as Response<*>
                        when (apiResponse.code()) {
                            ResponseCodes.API_SUCCESS -> if (apiResponse.body() != null && apiResponse.isSuccessful) {
                                (handler as (Response<*>) -> Unit).invoke(apiResponse)
                            } else
                                DialogUtils.showMessage(
                                    activity.rootView,
                                    R.color.error_color,
                                    "Response error from Server"
                                )
                            ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                            }
                            // A 400 response shows the message parsed from the error body on the
                            // attendance activity's rootView.
                            ResponseCodes.BAD_REQUEST -> {
                                val response = apiResponse.errorBody()?.string()
                                val message = response?.let {
                                    fromJson<BaseResponse>(it, BaseResponse::class.java)
                                }?.message
                                DialogUtils.showMessage(
                                    activity.rootView,
                                    R.color.error_color,
                                    message.capitalize()
                                )
                            }
                            ResponseCodes.INTERNAL_ERROR -> activity.showErrorMessage(
                                activity.resources.getString(R.string.str_internal_server_error)
                            )
                            ResponseCodes.GETWAY_TIMEOUT -> activity.showErrorMessage(
                                activity.resources.getString(R.string.str_getway_time_out)
                            )
                            else -> activity.showErrorMessage(
                                activity.resources.getString(R.string.str_exp_went_wrong)

                            )
                        }
                    }
                    is Result.Error -> activity.showException(result.exception)
                }

            }
            // TaldeFenMobileNumberActivity also follows the activity-based path, and its
            // successful response goes to UpgradeResponseHandler.
            6 -> {
                val activity = target as TaldeFenMobileNumberActivity
                val result = value as Result<*>
                activity.dismissProgress()
                val handler = UpgradeResponseHandler(activity)
                activity.dismissProgress()
                when (result) {
                    is Result.Success<*> -> {
                        val apiResponse = result.data as Response<*>
                        when (apiResponse.code()) {
                            ResponseCodes.API_SUCCESS -> if (apiResponse.body() != null && apiResponse.isSuccessful) {
                                (handler as (Response<*>) -> Unit).invoke(apiResponse)
                            } else
                                DialogUtils.showMessage(
                                    activity.rootView,
                                    R.color.error_color,
                                    "Response error from Server"
                                )
                            // As in the other status-dispatch branches, session expiry produces no
                            // output here.
                            ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                            }
                            ResponseCodes.BAD_REQUEST -> {
                                val response = apiResponse.errorBody()?.string()
                                val message = response?.let {
                                    fromJson<BaseResponse>(it, BaseResponse::class.java)
                                }?.message
                                DialogUtils.showMessage(
                                    activity.rootView,
                                    R.color.error_color,
                                    message.capitalize()
                                )
                            }
                            ResponseCodes.INTERNAL_ERROR -> activity.showErrorMessage(
                                activity.resources.getString(R.string.str_internal_server_error)
                            )
                            ResponseCodes.GETWAY_TIMEOUT -> activity.showErrorMessage(
                                activity.resources.getString(R.string.str_getway_time_out)
                            )
                            else -> activity.showErrorMessage(
                                activity.resources.getString(R.string.str_exp_went_wrong)

                            )
                        }
                    }
                    is Result.Error -> activity.showException(result.exception)
                }

            }
            else -> {
                // Any id not matched above can only be 7, from the OtpLoginFragment constructor,
                // so the target is cast to OtpLoginFragment.
                val fragment = target as OtpLoginFragment
                val result = value as Result<*>
                fragment.hideLoading()
                // SendOtpResponseHandler gets the successful response. Loading is hidden on the
                // fragment and progress on its activity before the dispatch.
                val handler = SendOtpResponseHandler(fragment)
                (fragment.activity as YSRBaseActivity).dismissProgress()
                when (result) {
                    is Result.Success<*> -> {
                        val apiResponse = result.data as Response<*>
                        when (apiResponse.code()) {
                            // The success condition is the same as elsewhere: HTTP status
                            // API_SUCCESS, a non-null body and isSuccessful must all hold.
                            ResponseCodes.API_SUCCESS -> if (apiResponse.body() != null && apiResponse.isSuccessful) {
                                (handler as (Response<*>) -> Unit).invoke(apiResponse)
                            } else
                                DialogUtils.showMessage(
                                    (fragment.activity as YSRBaseActivity).rootView,
                                    R.color.error_color,
                                    "Response error from Server"
                                )
                            ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                            }
                            ResponseCodes.BAD_REQUEST -> {
                                val response = apiResponse.errorBody()?.string()
                                val message = response?.let {
                                    fromJson<BaseResponse>(it, BaseResponse::class.java)
                                }?.message
                                DialogUtils.showMessage(
                                    (fragment.activity as YSRBaseActivity).rootView,
                                    R.color.error_color,
                                    message.capitalize()
                                )
                            }
                            // Fixed resource strings again cover internal-error, gateway-timeout
                            // and every unlisted status, shown through the host activity.
                            ResponseCodes.INTERNAL_ERROR -> (fragment.activity as YSRBaseActivity).showErrorMessage(
                                (fragment.activity as YSRBaseActivity).resources.getString(R.string.str_internal_server_error)
                            )
                            ResponseCodes.GETWAY_TIMEOUT -> (fragment.activity as YSRBaseActivity).showErrorMessage(
                                (fragment.activity as YSRBaseActivity).resources.getString(R.string.str_getway_time_out)
                            )
                            else -> (fragment.activity as YSRBaseActivity).showErrorMessage(
                                (fragment.activity as YSRBaseActivity).resources.getString(R.string.str_exp_went_wrong)
                            )
                        }
                    }
                    is Result.Error -> (fragment.activity as YSRBaseActivity).showException(result.exception)
                }

            }
        }
    }

}
