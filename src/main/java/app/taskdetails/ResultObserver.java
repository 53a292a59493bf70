/*
 * Observes LiveData Results for the task-details screen and turns each one into UI feedback. A
 * type of 0 handles the task-details load, calling hideLoading and passing good responses to
 * TaskDetailsLoadHandler. Any other type handles a submit and passes good responses to
 * SubmitResponseHandler. Both paths first dismiss the activity's progress dialog, then run the
 * same status-code ladder on a Success, show the exception on an Error, and ignore any other
 * Result.
 */
package app.taskdetails;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse;
import com.ns.rbkassetmanagement.utils.DialogUtils;
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity;

import java.io.IOException;

import app.result.Result;
import app.ui.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ResultObserver implements Observer {
    public final TaskDetailsFragment fragment;
    /**
     * 0 selects the load-details branch; every other value selects the submit branch.
     */
    public final int type;

    public ResultObserver(TaskDetailsFragment taskDetailsFragment, int i) {
        this.type = i;
        this.fragment = taskDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.type) {
            case 0:
                Result result = (Result) t;
                TaskDetailsFragment taskDetailsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(taskDetailsFragment, "this$0");
                taskDetailsFragment.hideLoading();
                Intrinsics.checkNotNullExpressionValue(result, "it");
                TaskDetailsLoadHandler taskDetailsLoadHandler = new TaskDetailsLoadHandler(taskDetailsFragment);
                YSRBaseActivity ySRBaseActivity = (YSRBaseActivity) taskDetailsFragment.requireActivity();
                Intrinsics.checkNotNullParameter(ySRBaseActivity, "activity");
                // Progress is dismissed before any branching, so the dialog closes on every path,
                // including the early returns below.
                ySRBaseActivity.dismissProgress();
                if (result instanceof Result.Success) {
                    int code = ((Response) ((Result.Success) result).data).code();
                    // Code ladder: API_SUCCESS goes on to the body check, INTERNAL_ERROR and
                    // GETWAY_TIMEOUT show fixed strings, BAD_REQUEST shows the server's message,
                    // STATUS_LOGIN_SESSION_EXPIRE shows nothing, and any other code shows the
                    // generic went-wrong string.
                    if (code != ResponseCodes.API_SUCCESS) {
                        if (code != ResponseCodes.INTERNAL_ERROR) {
                            if (code != ResponseCodes.GETWAY_TIMEOUT) {
                                if (code != ResponseCodes.BAD_REQUEST) {
                                    if (code != ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE) {
                                        ySRBaseActivity.showErrorMessage(ySRBaseActivity.getResources().getString(R.string.str_exp_went_wrong));
                                        return;
                                    }
                                    // Session expiry returns here without showing any message.
                                    return;
                                }
                                String str;
                                BaseResponse message = null;
                                // Reads the error body as a string and parses it into
                                // BaseResponse; if there is no body, message stays null and
                                // capitalize receives null.
                                try {
                                    ResponseBody responseBody = ((Response) ((Result.Success) result).data).errorBody();
                                    if (responseBody != null && (str = responseBody.string()) != null) {
                                        message = AppUtilsKt.fromJson(str, BaseResponse.class);
                                    }
                                } catch (IOException e) {
                                    // ResponseBody.string() can throw IOException; rethrow lets it
                                    // leave onChanged unchanged and unwrapped, even though
                                    // onChanged declares no checked exceptions.
                                    throw rethrow(e);
                                }
                                String capitalize = AppUtilsKt.capitalize(message != null ? message.getMessage() : null);
                                DialogUtils.showMessage(ySRBaseActivity.getRootView(), R.color.error_color, capitalize);
                                return;
                            }
                            ySRBaseActivity.showErrorMessage(ySRBaseActivity.getResources().getString(R.string.str_getway_time_out));
                            return;
                        }
                        ySRBaseActivity.showErrorMessage(ySRBaseActivity.getResources().getString(R.string.str_internal_server_error));
                        return;
                    }
                    Response retrofitResponse = (Response) ((Result.Success) result).data;
                    boolean z;
                    // Even with a code equal to API_SUCCESS, a null body or a response that is not
                    // isSuccessful() shows "Response error from Server" instead of calling the
                    // handler.
                    if (retrofitResponse.body() == null) {
                        z = false;
                    } else {
                        z = retrofitResponse.isSuccessful();
                    }
                    if (z) {
                        taskDetailsLoadHandler.invoke((Response) ((Result.Success) result).data);
                        return;
                    } else {
                        DialogUtils.showMessage(ySRBaseActivity.getRootView(), R.color.error_color, "Response error from Server");
                        return;
                    }
                } else if (result instanceof Result.Error) {
                    ySRBaseActivity.showException(((Result.Error) result).exception);
                    return;
                } else {
                    // Result instances that are neither Success nor Error are ignored with no UI
                    // change.
                    return;
                }
            default:
                // Same flow as case 0 without hideLoading, ending in SubmitResponseHandler; any
                // change to the code ladder must be made in both branches.
                Result result2 = (Result) t;
                TaskDetailsFragment taskDetailsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(taskDetailsFragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(result2, "it");
                SubmitResponseHandler submitResponseHandler = new SubmitResponseHandler(taskDetailsFragment2);
                YSRBaseActivity ySRBaseActivity2 = (YSRBaseActivity) taskDetailsFragment2.requireActivity();
                Intrinsics.checkNotNullParameter(ySRBaseActivity2, "activity");
                ySRBaseActivity2.dismissProgress();
                if (result2 instanceof Result.Success) {
                    int code2 = ((Response) ((Result.Success) result2).data).code();
                    if (code2 != ResponseCodes.API_SUCCESS) {
                        if (code2 != ResponseCodes.INTERNAL_ERROR) {
                            if (code2 != ResponseCodes.GETWAY_TIMEOUT) {
                                if (code2 != ResponseCodes.BAD_REQUEST) {
                                    if (code2 != ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE) {
                                        ySRBaseActivity2.showErrorMessage(ySRBaseActivity2.getResources().getString(R.string.str_exp_went_wrong));
                                        return;
                                    }
                                    return;
                                }
                                String str4;
                                BaseResponse message2 = null;
                                try {
                                    ResponseBody responseBody2 = ((Response) ((Result.Success) result2).data).errorBody();
                                    if (responseBody2 != null && (str4 = responseBody2.string()) != null) {
                                        message2 = AppUtilsKt.fromJson(str4, BaseResponse.class);
                                    }
                                } catch (IOException e) {
                                    throw rethrow(e);
                                }
                                String capitalize2 = AppUtilsKt.capitalize(message2 != null ? message2.getMessage() : null);
                                DialogUtils.showMessage(ySRBaseActivity2.getRootView(), R.color.error_color, capitalize2);
                                return;
                            }
                            ySRBaseActivity2.showErrorMessage(ySRBaseActivity2.getResources().getString(R.string.str_getway_time_out));
                            return;
                        }
                        ySRBaseActivity2.showErrorMessage(ySRBaseActivity2.getResources().getString(R.string.str_internal_server_error));
                        return;
                    }
                    Response retrofitResponse2 = (Response) ((Result.Success) result2).data;
                    boolean z2;
                    if (retrofitResponse2.body() == null) {
                        z2 = false;
                    } else {
                        z2 = retrofitResponse2.isSuccessful();
                    }
                    if (z2) {
                        submitResponseHandler.invoke((Response) ((Result.Success) result2).data);
                        return;
                    } else {
                        DialogUtils.showMessage(ySRBaseActivity2.getRootView(), R.color.error_color, "Response error from Server");
                        return;
                    }
                } else if (result2 instanceof Result.Error) {
                    ySRBaseActivity2.showException(((Result.Error) result2).exception);
                    return;
                } else {
                    return;
                }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception is thrown as is. The RuntimeException return type only lets
        // callers write throw rethrow(e), so the compiler treats that branch as ending there.
        throw (T) thrown;
    }
}
