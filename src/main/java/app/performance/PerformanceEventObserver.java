/*
 * Reacts to values emitted to the performance screen, with the action chosen at construction
 * deciding how the untyped value is read. Action 0 treats it as a Result, clears the progress and
 * maps the HTTP status either to ActivityListHandler or to an error message. Action 1 ignores the
 * value and asks the activity to reload. Any other action treats the value as a list and requests
 * the priority list through the view model when the list is empty. Every exception, checked ones
 * included, leaves onChanged unchanged through sneakyThrow.
 */
package app.performance;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Collection;

import okhttp3.ResponseBody;

import app.result.Result;

import retrofit2.Response;

import app.task.create.TaskViewModel;

import app.ui.AppUtilsKt;

/**
 * Observer of the performance screen's events; {@link #action} selects which source it serves.
 */
public final class PerformanceEventObserver implements Observer {
    /**
     * Values 0 and 1 select the result and reload branches; any other value reaches the list
     * branch.
     */
    public final int action;
    public final PerformanceActivity activity;

    @Override
    public final void onChanged(Object value) {
        try {
            int selected = action;
            // Declared before the switch and left null unless a BAD_REQUEST body parses to a
            // BaseResponse. When the error body is absent or does not parse, capitalize therefore
            // receives null.
            String message = null;
            switch (selected) {
                case 0:
                    {
                        PerformanceActivity activity = this.activity;
                        Result result = (Result) value;
                        // The handler is built before the status is known but is invoked only for
                        // an API_SUCCESS response with a body.
                        ActivityListHandler handler = new ActivityListHandler(activity);
                        activity.dismissProgress();
                        if (result instanceof Result.Success) {
                            Result.Success success = (Result.Success) result;
                            int code = ((Response) success.data).code();
                            // The nested tests form a chain on the status code. API_SUCCESS goes
                            // to the handler, INTERNAL_ERROR and GETWAY_TIMEOUT show their own
                            // strings, and BAD_REQUEST shows the server's message.
                            // STATUS_LOGIN_SESSION_EXPIRE shows nothing here, and any other code
                            // shows str_exp_went_wrong. For example, a code equal to
                            // GETWAY_TIMEOUT fails the first two tests and shows
                            // str_getway_time_out.
                            if (code != ResponseCodes.API_SUCCESS) {
                                if (code != ResponseCodes.INTERNAL_ERROR) {
                                    if (code != ResponseCodes.GETWAY_TIMEOUT) {
                                        if (code != ResponseCodes.BAD_REQUEST) {
                                            if (code != ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE) {
                                                activity.showErrorMessage(activity.getResources().getString(R.string.str_exp_went_wrong));
                                            }
                                        } else {
                                            ResponseBody errorBody = ((Response) success.data).errorBody();
                                            if (errorBody != null) {
                                                // ResponseBody.string reads and consumes the whole
                                                // error body and can throw IOException, which the
                                                // outer catch rethrows.
                                                String body = errorBody.string();
                                                if (body != null) {
                                                    BaseResponse response = AppUtilsKt.fromJson(body, BaseResponse.class);
                                                    if (response != null) {
                                                        message = response.getMessage();
                                                    }
                                                }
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
                                // Even with the success code, the body must be present and
                                // isSuccessful must hold, meaning a 2xx status, before the handler
                                // runs; otherwise a fixed snackbar text is shown.
                                if (response.body() != null && response.isSuccessful()) {
                                    handler.invoke((Response) success.data);
                                } else {
                                    DialogUtils.showSnackbar(activity.parentLayout, R.color.error_color,
                                            "Response error from Server");
                                }
                            }
                        } else if (result instanceof Result.Error) {
                            // Failures go to showException; any other Result subtype only
                            // dismisses the progress.
                            activity.showException(((Result.Error) result).exception);
                        }
                        return;
                    }
                case 1:
                    {
                        PerformanceActivity activity = this.activity;
                        // The emitted value is not read; the event only triggers a reload.
                        activity.reloadData();
                        return;
                    }
                default:
                    {
                        PerformanceActivity activity = this.activity;
                        // The value must be an ArrayList or null. Any other type fails this cast,
                        // and the ClassCastException leaves through the catch below.
                        Collection collection = (ArrayList) value;
                        // Nothing cached yet: load it through the view model.
                        if (collection == null || collection.isEmpty()) {
                            TaskViewModel viewModel = activity.taskViewModel;
                            viewModel.getPriorityList();
                        }
                        return;
                    }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public PerformanceEventObserver(PerformanceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Rethrows checked exceptions (e.g. from reading the error body) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
