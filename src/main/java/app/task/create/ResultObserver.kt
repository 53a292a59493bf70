/*
 * Observes untyped values for AddTaskFragment and handles them one of two ways, fixed per instance
 * by kind. For kind 0 it dismisses the activity's progress. It then passes a successful
 * priority-list response to PriorityListResponseHandler along with taskDetails, and turns other
 * status codes or an error into messages. For any other kind it rebuilds the fragment's priority
 * items from the incoming list and sets up the priority spinners.
 */
package app.task.create

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.lifecycle.Observer
import app.result.Result
import app.ui.capitalize
import app.ui.fromJson
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.Priorities
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetails
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import com.ns.rbkassetmanagement.domain.models.PriorityListResponse
import retrofit2.Response

/**
 * kind selects how onChanged reads its value: 0 means a Result from a network call, and any other
 * value means a list of Priorities.
 */
class ResultObserver(
    private val fragment: AddTaskFragment,
    private val taskDetails: TaskDetails?,
    private val kind: Int
) : Observer<Any?> {

    /**
     * The value is cast according to kind, so a value of the wrong type throws ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // result of a network call
                val result = value as Result<*>
                val handler = PriorityListResponseHandler(fragment, taskDetails)
                val activity = fragment.activity as YSRBaseActivity

                // Dismissed before any branch, so progress closes on success, on every error code
                // and on Result.Error alike; fragment.activity must be a YSRBaseActivity for this
                // cast to hold.
                activity.dismissProgress()
                if (result is Result.Success) {
                    val response = result.data as Response<*>
                    when (response.code()) {
                        ResponseCodes.API_SUCCESS -> {
                            // The handler runs only with a non-null body and a 2xx status.
                            if (response.body() != null && response.isSuccessful) {
                                handler.invoke(response as Response<PriorityListResponse>)
                            } else {
                                DialogUtils.showMessage(activity.rootView, R.color.error_color, "Response error from Server")
                            }
                        }
                        ResponseCodes.INTERNAL_ERROR -> activity.showErrorMessage(activity.resources.getString(R.string.str_internal_server_error))
                        ResponseCodes.GETWAY_TIMEOUT -> activity.showErrorMessage(activity.resources.getString(R.string.str_getway_time_out))
                        // A present error body is parsed into BaseResponse, and its message,
                        // possibly null, is passed through capitalize.
                        ResponseCodes.BAD_REQUEST -> {
                            val jsonObj = response.errorBody()?.string()
                            var baseResponse: BaseResponse? = null
                            jsonObj?.let {
                                baseResponse = fromJson(it, BaseResponse::class.java)
                            }
                            val message = baseResponse?.message
                            DialogUtils.showMessage(activity.rootView, R.color.error_color, message.capitalize())
                        }
                        ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {}
                        else -> activity.showErrorMessage(activity.resources.getString(R.string.str_exp_went_wrong))
                    }
                } else if (result is Result.Error) {
                    // A Result that is neither Success nor Error is ignored.
                    activity.showException(result.exception)
                }
            }
            else -> {
                // new list of priorities
                fragment.priorityItems.clear()
                val items = value as ArrayList<Priorities>
                // The old list is cleared before the property is replaced, so that list object is
                // left empty too.
                fragment.priorityItems = fragment.buildPriorityItems(items)
                // taskDetails may be null and is passed unchanged to the spinner setup.
                fragment.setupPrioritySpinners(fragment.priorityItems, taskDetails)
            }
        }
    }
}
