/*
 * Handles the OTP-request screen's LiveData streams. Kind 0 starts an OTP request when it receives
 * true. Any other kind handles the request result: failures hide progress, with an alert for
 * non-success codes, and success opens the login screen, passing the entered mobile number as an
 * extra.
 */
package app.auth.observers;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import lansavel.polambadi.base.PbBaseActivity;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.ui.authentication.LoginActivity;
import lansavel.polambadi.ui.authentication.OTPActivity;
import kotlin.jvm.internal.Intrinsics;
import network.Resource;
import retrofit2.Response;
import app.viewmodel2.AuthViewModel;

import com.ns.rbkassetmanagement.R;

public final class OtpObserver implements Observer {
    // Selects which of the activity's LiveData streams this observer handles.
    public final int kind;
    public final OTPActivity activity;

    public OtpObserver(OTPActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only kind 0 is matched explicitly; every other kind takes the result-handling path.
        switch(this.kind) {
            case 0: {
                OTPActivity activity = this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A null Boolean fails the not-null check before unboxing; false does nothing.
                if (bool) {
                    activity.showProgress();



                    AuthViewModel authViewModel = activity.mAuthViewModel;
                    if (authViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAuthViewModel");
                        // Always throws, so the `throw null` below is never reached.
                        throw null;
                    }
                    authViewModel.getOtp();
                }
                return;
            }
            default: {
                OTPActivity activity = this.activity;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Values that are neither Success nor Error are ignored.
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    boolean successful = ((Response) success.data).isSuccessful();

                    // An unsuccessful HTTP response only hides progress and shows no message.
                    if (!successful) {
                        activity.hideProgress();



                    } else {
                        BaseResponse baseResponse = (BaseResponse) ((Response) success.data).body();
                        if (baseResponse != null) {

                            int responseStatus = baseResponse.getCode();
                            if (responseStatus != ResponseCodes.API_SUCCESS) {
                                // 412 and any other non-success code are handled the same way: an
                                // alert showing the server message, then progress is hidden.
                                if (responseStatus == 412) {




                                    String message = baseResponse.getMessage();
                                    activity.showMessageDialog(message, null, activity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                    activity.hideProgress();
                                } else {


                                    String message2 = baseResponse.getMessage();
                                    activity.showMessageDialog(message2, null, activity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);

                                    activity.hideProgress();
                                }
                            } else {


                                // On success the login screen is started, but progress is not
                                // hidden and this activity is not finished here.
                                Intent intent = new Intent(activity, LoginActivity.class);
                                // The number is read straight from the input field; String.valueOf
                                // turns a null Editable into "null".
                                intent.putExtra("MobileNumber", String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.edtMobileNumber)).getText()));
                                activity.startActivity(intent);
                            }
                        }
                    }
                } else if (resource instanceof Resource.Error) {
                    activity.showError(((Resource.Error) resource).error);
                    activity.hideProgress();
                }
                return;
            }
        }
    }
}
