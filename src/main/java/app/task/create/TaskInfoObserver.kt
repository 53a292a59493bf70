/*
 * Reacts to observed values on the add-task screen in one of two modes fixed at construction. Type
 * 0 treats the value as a Result wrapping a Retrofit response, closes the progress indicator, and
 * routes by HTTP code to the create-task handler, a snackbar or an error message. Any other type
 * treats the value as a picture string and reloads the fragment's picture.
 */
package app.task.create

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.lifecycle.Observer
import app.result.Result
import app.ui.capitalize
import app.ui.fromJson
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import com.ns.rbkassetmanagement.domain.networking.response.task.createtask.CreateTaskResponse
import retrofit2.Response

class TaskInfoObserver(fragment: AddTaskFragment, type: Int) : Observer<Any?> {
    val type: Int
    val fragment: AddTaskFragment
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> run {
                val handler = CreateTaskResponseHandler(fragment)
                // The cast fails if the fragment's activity is not a YSRBaseActivity. Progress is
                // dismissed before any branch, so every outcome, including Error, clears it.
                val activity = fragment.activity as YSRBaseActivity
                activity.dismissProgress()
                when (value) {
                    is Result.Success<*> -> when ((value.data as Response<*>).code()) {
                        // A success code alone is not enough. The body must be non-null and
                        // isSuccessful true before CreateTaskResponseHandler gets the typed
                        // response; otherwise a fixed snackbar is shown.
                        ResponseCodes.API_SUCCESS -> if ((value.data as Response<*>).body() != null && (value.data as Response<*>).isSuccessful) {
                            handler.invoke(value.data as Response<CreateTaskResponse>)
                        } else {
                            DialogUtils.showSnackBar(
                                activity.rootView,
                                R.color.error_color,
                                "Response error from Server"
                            )
                        }
                        ResponseCodes.INTERNAL_ERROR -> activity.showErrorMessage(activity.resources.getString(R.string.str_internal_server_error))
                        ResponseCodes.GETWAY_TIMEOUT -> activity.showErrorMessage(activity.resources.getString(R.string.str_getway_time_out))
                        ResponseCodes.BAD_REQUEST -> {
                            // The error body is read as text and parsed into BaseResponse. With no
                            // error body, the snackbar message is built from null.
                            val baseResponse: BaseResponse? =
                                (value.data as Response<*>).errorBody()
                                    ?.string()
                                    ?.fromJson(BaseResponse::class.java)
                            DialogUtils.showSnackBar(
                                activity.rootView,
                                R.color.error_color,
                                baseResponse?.message.capitalize()
                            )
                        }
                        // Session-expired responses show nothing from this observer.
                        ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {}
                        else -> activity.showErrorMessage(activity.resources.getString(R.string.str_exp_went_wrong))
                    }
                    is Result.Error -> activity.showException(value.exception)
                    else -> {}
                }
            }
            else -> {
                // A null or non-String value fails this cast before loadPicture runs.
                fragment.picValue = value as String
                fragment.loadPicture()
            }
        }
    }

    init {
        this.fragment = fragment
        this.type = type
    }
}
