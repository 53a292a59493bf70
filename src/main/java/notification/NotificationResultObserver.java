/*
 * Handles Result values delivered to NotificationActivity, and the mode field chooses what handles
 * a good response. Mode 0 passes it to a NotificationsListHandler built for the activity; any
 * other mode passes it to the shared BaseResponseStatusHandler.INSTANCE. Both modes dismiss the
 * progress indicator, then branch on the HTTP status of the Retrofit Response. Server errors and
 * gateway timeouts map to string resources, a bad request becomes a snackbar with the message
 * parsed from the error body, and a session-expired status leads to no action. A Result.Error
 * shows its exception, and any throwable raised while handling leaves onChanged unchanged through
 * rethrow.
 */
package notification;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse;
import com.ns.rbkassetmanagement.ui.notification.NotificationActivity;
import com.ns.rbkassetmanagement.utils.DialogUtils;

import app.ui.AppUtilsKt;

import okhttp3.ResponseBody;

import app.result.Result;

import retrofit2.Response;

public final class NotificationResultObserver implements Observer {
    /**
     * Fixed at construction; 0 selects the notification-list handler and every other value selects
     * the base status handler.
     */
    public final int mode;
    public final NotificationActivity notificationActivity;

    @Override
    public final void onChanged(Object obj) {
        try {
            switch (mode){
                case 0:
                    NotificationActivity notificationActivity = this.notificationActivity;
                    Result result = (Result) obj;
                    Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                    // Fails fast if the observed value is null.
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    // Built before progress is dismissed, but invoked only for an API_SUCCESS
                    // status with a non-null body.
                    NotificationsListHandler notificationsListHandler = new NotificationsListHandler(notificationActivity);
                    notificationActivity.dismissProgress();
                    if (result instanceof Result.Success){
                        Result.Success success = (Result.Success) result;
                        // The switch uses the HTTP status from Response.code(), not any code
                        // inside the body; a status without a case shows the generic went-wrong
                        // message.
                        switch (((Response) success.data).code()) {
                            case ResponseCodes.API_SUCCESS:
                                Response retrofitResponse = (Response) success.data;
                                // A matching status with a null body shows a fixed snackbar text
                                // instead of calling the handler.
                                if (retrofitResponse.body() != null && retrofitResponse.isSuccessful()) {
                                    notificationsListHandler.invoke((Response) success.data);
                                } else {
                                    DialogUtils.showSnackbar(notificationActivity.getRootView(), R.color.error_color, "Response error from Server");
                                }
                                break;
                            case ResponseCodes.INTERNAL_ERROR:
                                notificationActivity.showErrorMessage(notificationActivity.getResources().getString(R.string.str_internal_server_error));
                                break;
                            case ResponseCodes.BAD_REQUEST:
                                // The message stays null when there is no error body or when it
                                // does not parse to a BaseResponse; that null still goes through
                                // capitalize to the snackbar.
                                String errorMsg = null;
                                ResponseBody body = ((Response) success.data).errorBody();
                                if(body!=null){
                                    // string() consumes the error body, so it can be read only
                                    // once; an IOException here reaches the catch at the end of
                                    // the method.
                                    String body2 = body.string();
                                    if(body2!=null){
                                        BaseResponse baseResponse = AppUtilsKt.fromJson(body2,BaseResponse.class);
                                        if(baseResponse!=null){
                                            errorMsg = baseResponse.getMessage();
                                        }
                                    }
                                }
                                DialogUtils.showSnackbar(notificationActivity.getRootView(), R.color.error_color, AppUtilsKt.capitalize(errorMsg));
                                break;
                            // Session expiry shows nothing here; progress has already been
                            // dismissed.
                            case ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE:
                                break;
                            case ResponseCodes.GETWAY_TIMEOUT:
                                notificationActivity.showErrorMessage(notificationActivity.getResources().getString(R.string.str_getway_time_out));
                                break;
                            default:
                                notificationActivity.showErrorMessage(notificationActivity.getResources().getString(R.string.str_exp_went_wrong));
                                break;
                        }
                    } else if(result instanceof Result.Error){
                        notificationActivity.showException(((Result.Error) result).exception);
                    }
                    return;
                default:
                    NotificationActivity notificationActivity1 = this.notificationActivity;
                    Result result1= (Result) obj;
                    Intrinsics.checkNotNullParameter(notificationActivity1, "this$0");
                    Intrinsics.checkNotNullExpressionValue(result1, "it");
                    // Unlike mode 0, the handler is a shared singleton rather than one built for
                    // this activity.
                    BaseResponseStatusHandler baseResponseStatusHandler = BaseResponseStatusHandler.INSTANCE;
                    notificationActivity1.dismissProgress();
                    if (result1 instanceof Result.Success){
                        Result.Success success = (Result.Success) result1;
                        switch (((Response) success.data).code()) {
                            case ResponseCodes.API_SUCCESS:
                                Response retrofitResponse2 = (Response) success.data;
                                if (retrofitResponse2.body() != null && retrofitResponse2.isSuccessful()) {
                                    if (baseResponseStatusHandler != null) {
                                        baseResponseStatusHandler.invoke((Response) success.data);
                                        // Each branch of this case ends with its own break, so
                                        // control never falls into the INTERNAL_ERROR case.
                                        break;
                                    } else{
                                        break;
                                    }
                                } else{
                                    DialogUtils.showSnackbar(notificationActivity1.getRootView(), R.color.error_color, "Response error from Server");
                                    break;
                                }
                            case ResponseCodes.INTERNAL_ERROR:
                                notificationActivity1.showErrorMessage(notificationActivity1.getResources().getString(R.string.str_internal_server_error));
                                break;
                            case ResponseCodes.BAD_REQUEST:
                                String errorMsg1 = null;
                                ResponseBody body1 = ((Response) success.data).errorBody();
                                if(body1!=null){
                                    String body3 = body1.string();
                                    if(body3!=null){
                                        BaseResponse baseResponse = AppUtilsKt.fromJson(body3,BaseResponse.class);
                                        if(baseResponse!=null){
                                            errorMsg1 = baseResponse.getMessage();
                                        }
                                    }
                                }
                                DialogUtils.showSnackbar(notificationActivity1.getRootView(), R.color.error_color, AppUtilsKt.capitalize(errorMsg1));
                                break;
                            case ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE:
                                break;
                            case ResponseCodes.GETWAY_TIMEOUT:
                                notificationActivity1.showErrorMessage(notificationActivity1.getResources().getString(R.string.str_getway_time_out));
                                break;
                            default:
                                notificationActivity1.showErrorMessage(notificationActivity1.getResources().getString(R.string.str_exp_went_wrong));
                                break;
                        }
                    } else if(result1 instanceof Result.Error){
                        notificationActivity1.showException(((Result.Error) result1).exception);
                    }
                    return;
            }
        } catch (Throwable error) {
            // rethrow throws the original throwable itself, so callers see the same exception
            // type, checked or not; the throw keyword here only tells the compiler that this path
            // ends.
            throw rethrow(error);
        }
    }

    public NotificationResultObserver(NotificationActivity notificationActivity, int mode) {
        this.mode = mode;
        this.notificationActivity = notificationActivity;
    }

    // rethrows checked exceptions (e.g. from reading the error body) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked and erased,
        // and the original object is thrown without wrapping.
        throw (T) thrown;
    }
}
