/*
 * Dispatches the results of the performance screen's calls, one observer instance per source, with
 * the action field choosing the branch. The three Result branches share one path: dismiss the
 * progress, check for Result.Success, walk the HTTP status through the ResponseCodes constants,
 * and hand a usable Response to that branch's handler (PerformanceResultHandler,
 * NotificationCountHandler or PriorityListHandler). The list branch instead stores the list on the
 * activity and starts the image upload in TaskViewModel, with PerformanceTaskSyncAction as the
 * callback. Checked exceptions from reading error bodies escape through sneakyThrow.
 */
package app.performance;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.utils.DialogUtils;

import java.util.List;

import okhttp3.ResponseBody;

import app.result.Result;

import retrofit2.Response;

import app.task.create.TaskViewModel;

import app.ui.AppUtilsKt;

/**
 * Observer of the performance screen's data; {@link #action} selects which source it serves.
 */
public final class PerformanceResultObserver implements Observer {
    /**
     * 0 handles the performance result, 1 the update result, 2 a task list to upload, and any
     * other value a reload result. All but 2 expect a Result whose success data is a retrofit
     * Response; another type fails the cast.
     */
    public final int action;
    /**
     * The activity holds everything these branches touch: progress, messages, parentLayout for
     * snackbars, taskList and taskViewModel.
     */
    public final PerformanceActivity activity;

    @Override
    public final void onChanged(Object value) {
        try {
            switch (action) {
                case 0:
                    {
                        PerformanceActivity activity = this.activity;
                        // The cast happens before any check, so a value of another type throws
                        // ClassCastException here, before the progress is dismissed.
                        Result result = (Result) value;
                        activity.dismissProgress();
                        // Built eagerly, but invoked only for an API_SUCCESS response whose body
                        // is present.
                        PerformanceResultHandler handler = new PerformanceResultHandler(activity);
                        activity.dismissProgress();
                        if (result instanceof Result.Success) {
                            Result.Success success = (Result.Success) result;
                            int code = ((Response) success.data).code();
                            // The nested tests read as a chain on the status code. API_SUCCESS
                            // goes to the handler, INTERNAL_ERROR and GETWAY_TIMEOUT show their
                            // own strings, and BAD_REQUEST shows the server's message.
                            // STATUS_LOGIN_SESSION_EXPIRE is left silent here, and any other code
                            // shows str_exp_went_wrong. For instance, a code equal to
                            // INTERNAL_ERROR fails the first test, passes the second and shows
                            // str_internal_server_error.
                            if (code != ResponseCodes.API_SUCCESS) {
                                if (code != ResponseCodes.INTERNAL_ERROR) {
                                    if (code != ResponseCodes.GETWAY_TIMEOUT) {
                                        if (code != ResponseCodes.BAD_REQUEST) {
                                            if (code != ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE) {
                                                activity.showErrorMessage(activity.getResources().getString(R.string.str_exp_went_wrong));
                                            }
                                        } else {
                                            ResponseBody errorBody = ((Response) success.data).errorBody();
                                            String body;
                                            BaseResponse response;
                                            String message;
                                            // The && chain short-circuits: reading stops at a null
                                            // error body, and parsing happens only when string()
                                            // returned text. The message therefore stays null
                                            // unless every step succeeds. string() consumes the
                                            // body and may throw IOException.
                                            if (errorBody != null && (body = errorBody.string()) != null
                                                    && (response = AppUtilsKt.fromJson(body, BaseResponse.class)) != null) {
                                                message = response.getMessage();
                                            } else {
                                                message = null;
                                            }
                                            // The capitalized server message goes to a snackbar in
                                            // error_color on parentLayout rather than to
                                            // showErrorMessage.
                                            String text = AppUtilsKt.capitalize(message);
                                            DialogUtils.showSnackbar(activity.parentLayout, R.color.error_color, text);
                                        }
                                    } else {
                                        activity.showErrorMessage(activity.getResources().getString(R.string.str_getway_time_out));
                                    }
                                } else {
                                    activity.showErrorMessage(activity.getResources().getString(R.string.str_internal_server_error));
                                }
                            } else {
                                Response response = (Response) success.data;
                                // A success code alone is not enough: the body must be non-null
                                // and isSuccessful must hold, meaning a 2xx status, or the fixed
                                // text below is shown instead.
                                if (response.body() != null && response.isSuccessful()) {
                                    handler.invoke((Response) success.data);
                                } else {
                                    DialogUtils.showSnackbar(activity.parentLayout, R.color.error_color,
                                            "Response error from Server");
                                }
                            }
                        } else if (result instanceof Result.Error) {
                            // Failures arrive as Result.Error and go to showException. Any other
                            // Result subtype only dismisses the progress.
                            activity.showException(((Result.Error) result).exception);
                        }
                        return;
                    }
                case 1:
                    {
                        PerformanceActivity activity = this.activity;
                        Result result = (Result) value;
                        // The status handling matches the first branch; only the handler differs,
                        // and here the progress is dismissed once.
                        NotificationCountHandler handler = new NotificationCountHandler(activity);
                        activity.dismissProgress();
                        if (result instanceof Result.Success) {
                            Result.Success success = (Result.Success) result;
                            int code = ((Response) success.data).code();
                            if (code != ResponseCodes.API_SUCCESS) {
                                if (code != ResponseCodes.INTERNAL_ERROR) {
                                    if (code != ResponseCodes.GETWAY_TIMEOUT) {
                                        if (code != ResponseCodes.BAD_REQUEST) {
                                            if (code != ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE) {
                                                activity.showErrorMessage(activity.getResources().getString(R.string.str_exp_went_wrong));
                                            }
                                        } else {
                                            // On BAD_REQUEST, the server's error JSON is parsed
                                            // into BaseResponse for its message, as in the first
                                            // branch.
                                            ResponseBody errorBody = ((Response) success.data).errorBody();
                                            String body;
                                            BaseResponse response;
                                            String message;
                                            if (errorBody != null && (body = errorBody.string()) != null
                                                    && (response = AppUtilsKt.fromJson(body, BaseResponse.class)) != null) {
                                                message = response.getMessage();
                                            } else {
                                                message = null;
                                            }
                                            String text = AppUtilsKt.capitalize(message);
                                            DialogUtils.showSnackbar(activity.parentLayout, R.color.error_color, text);
                                        }
                                    } else {
                                        activity.showErrorMessage(activity.getResources().getString(R.string.str_getway_time_out));
                                    }
                                } else {
                                    activity.showErrorMessage(activity.getResources().getString(R.string.str_internal_server_error));
                                }
                            } else {
                                Response response = (Response) success.data;
                                if (response.body() != null && response.isSuccessful()) {
                                    // NotificationCountHandler is reached only through this call,
                                    // so it sees only responses with a body and a 2xx status.
                                    handler.invoke((Response) success.data);
                                } else {
                                    DialogUtils.showSnackbar(activity.parentLayout, R.color.error_color,
                                            "Response error from Server");
                                }
                            }
                        } else if (result instanceof Result.Error) {
                            activity.showException(((Result.Error) result).exception);
                        }
                        return;
                    }
                case 2:
                    {
                        PerformanceActivity activity = this.activity;
                        // Here the value is a bare list, not a Result. It is stored on the
                        // activity before the upload is launched.
                        List list = (List) value;
                        activity.dismissProgress();
                        activity.taskList = list;
                        TaskViewModel viewModel = activity.taskViewModel;
                        // A new sync action bound to this activity is built for each emission.
                        PerformanceTaskSyncAction callback = new PerformanceTaskSyncAction(activity);
                        // The upload runs in the view model's coroutine scope, with the sync action
                        // handed in as its callback.
                        viewModel.uploadTaskImages(list, callback);
                        return;
                    }
                default:
                    {
                        PerformanceActivity activity = this.activity;
                        // The remaining action values, 3 and above or negative, reach this branch,
                        // which hands successful responses to PriorityListHandler.
                        Result result = (Result) value;
                        PriorityListHandler handler = new PriorityListHandler(activity);
                        activity.dismissProgress();
                        if (result instanceof Result.Success) {
                            Result.Success success = (Result.Success) result;
                            // The status chain is the same as above: only API_SUCCESS with a body
                            // reaches the handler, and STATUS_LOGIN_SESSION_EXPIRE shows nothing.
                            int code = ((Response) success.data).code();
                            if (code != ResponseCodes.API_SUCCESS) {
                                if (code != ResponseCodes.INTERNAL_ERROR) {
                                    if (code != ResponseCodes.GETWAY_TIMEOUT) {
                                        if (code != ResponseCodes.BAD_REQUEST) {
                                            if (code != ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE) {
                                                activity.showErrorMessage(activity.getResources().getString(R.string.str_exp_went_wrong));
                                            }
                                        } else {
                                            ResponseBody errorBody = ((Response) success.data).errorBody();
                                            String body;
                                            BaseResponse response;
                                            String message;
                                            // As above, the message stays null unless the error
                                            // body exists, yields text and parses to a
                                            // BaseResponse.
                                            if (errorBody != null && (body = errorBody.string()) != null
                                                    && (response = AppUtilsKt.fromJson(body, BaseResponse.class)) != null) {
                                                message = response.getMessage();
                                            } else {
                                                message = null;
                                            }
                                            String text = AppUtilsKt.capitalize(message);
                                            DialogUtils.showSnackbar(activity.parentLayout, R.color.error_color, text);
                                        }
                                    } else {
                                        activity.showErrorMessage(activity.getResources().getString(R.string.str_getway_time_out));
                                    }
                                } else {
                                    activity.showErrorMessage(activity.getResources().getString(R.string.str_internal_server_error));
                                }
                            } else {
                                Response response = (Response) success.data;
                                if (response.body() != null && response.isSuccessful()) {
                                    // PriorityListHandler receives the same Response object
                                    // checked on the previous line.
                                    handler.invoke((Response) success.data);
                                } else {
                                    DialogUtils.showSnackbar(activity.parentLayout, R.color.error_color,
                                            "Response error from Server");
                                }
                            }
                        } else if (result instanceof Result.Error) {
                            activity.showException(((Result.Error) result).exception);
                        }
                        return;
                    }
            }
        } catch (Throwable error) {
            // The catch wraps every branch. IOException from errorBody().string() and
            // ClassCastException from a wrong value type both propagate unchanged to the caller
            // that delivered the value.
            throw sneakyThrow(error);
        }
    }

    /**
     * Both fields are final, so the activity and action are fixed for the observer's lifetime.
     */
    public PerformanceResultObserver(PerformanceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Rethrows checked exceptions (e.g. from reading the error body) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
