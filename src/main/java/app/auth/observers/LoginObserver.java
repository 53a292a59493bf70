/*
 * Handles the login screen's LiveData streams, with `kind` choosing one of four behaviours for
 * each emitted value. Kind 0 joins the four OTP boxes, checks the mobile number and OTP, then
 * calls `doLogin`. Kind 1 handles the login result: on success it saves the returned login data to
 * preferences and requests seasons; on failure it clears the OTP boxes. Kind 2 requests a fresh
 * OTP when it receives true. Any other kind handles a plain OTP-request result by showing the
 * server message.
 */
package app.auth.observers;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.content.SharedPreferences;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import lansavel.polambadi.PolambadiApp;
import lansavel.polambadi.base.PbBaseActivity;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.Login;
import lansavel.polambadi.data.response.LoginResponse;
import lansavel.polambadi.ui.authentication.LoginActivity;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import network.Resource;
import retrofit2.Response;
import app.ui.Prefs;
import app.ui.ViewUtilsKt;
import app.viewmodel2.AuthViewModel;
import app.viewmodel2.SeasonViewModel;

import com.ns.rbkassetmanagement.R;

public final class LoginObserver implements Observer {
    // Selects which of the activity's LiveData streams this observer handles.
    public final int kind;
    /**
     * Owning login activity, whose cached views, view models and progress and dialog helpers every
     * branch uses; each branch checks it is non-null before use.
     */
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {

        // `obj` comes from a raw Observer, so each case casts it to the type its stream is
        // expected to carry; any other type throws ClassCastException.
        switch(this.kind) {
            case 0: {
                LoginActivity activity = this.activity;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");


                // The shared buffer is emptied first so that each trigger rebuilds the OTP from
                // scratch; otherwise a second attempt would append to the first, giving
                // "12341234".
                activity.getOtpBuffer().setLength(0);
                StringBuilder builder = activity.getOtpBuffer();
                AppCompatEditText etOne = (AppCompatEditText)activity.findCachedView(R.id.etOne);
                Intrinsics.checkNotNullExpressionValue(etOne, "etOne");
                // The buffer is filled box by box in order, so boxes holding "1", "2", "3", "4"
                // give "1234".
                StringBuilder append = builder.append(ViewUtilsKt.getTrimmedText(etOne));
                AppCompatEditText etTwo = (AppCompatEditText)activity.findCachedView(R.id.etTwo);
                Intrinsics.checkNotNullExpressionValue(etTwo, "etTwo");
                StringBuilder append2 = append.append(ViewUtilsKt.getTrimmedText(etTwo));
                AppCompatEditText etThree = (AppCompatEditText)activity.findCachedView(R.id.etThree);
                Intrinsics.checkNotNullExpressionValue(etThree, "etThree");
                StringBuilder append3 = append2.append(ViewUtilsKt.getTrimmedText(etThree));
                AppCompatEditText etFour = (AppCompatEditText)activity.findCachedView(R.id.etFour);
                Intrinsics.checkNotNullExpressionValue(etFour, "etFour");
                append3.append(ViewUtilsKt.getTrimmedText(etFour));
                AppCompatEditText etOne2 = (AppCompatEditText)activity.findCachedView(R.id.etOne);
                Intrinsics.checkNotNullExpressionValue(etOne2, "etOne");
                // Stays false unless every box has text; the nested checks stop at the first empty
                // box.
                boolean allFilled = false;
                if (ViewUtilsKt.hasText(etOne2)) {
                    AppCompatEditText etTwo2 = (AppCompatEditText)activity.findCachedView(R.id.etTwo);
                    Intrinsics.checkNotNullExpressionValue(etTwo2, "etTwo");
                    if (ViewUtilsKt.hasText(etTwo2)) {
                        AppCompatEditText etThree2 = (AppCompatEditText)activity.findCachedView(R.id.etThree);
                        Intrinsics.checkNotNullExpressionValue(etThree2, "etThree");
                        if (ViewUtilsKt.hasText(etThree2)) {
                            AppCompatEditText etFour2 = (AppCompatEditText)activity.findCachedView(R.id.etFour);
                            Intrinsics.checkNotNullExpressionValue(etFour2, "etFour");
                            allFilled = ViewUtilsKt.hasText(etFour2);
                        }
                    }
                }
                if (allFilled) {

                    AuthViewModel authViewModel = activity.mLoginViewModel;
                    if (authViewModel == null) {
                        // This call always throws; the `throw null` after it is never reached and
                        // only marks the branch as ending.
                        Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                        throw null;
                    }
                    authViewModel.otpValue.setValue(activity.getOtpBuffer().toString());


                    // Progress is shown before validation runs, so a validation failure below
                    // leaves it visible.
                    activity.showProgress();


                    AuthViewModel authViewModel2 = activity.mLoginViewModel;
                    if (authViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                        throw null;
                    }
                    AuthViewModel viewModel = authViewModel2;

                    // String.valueOf turns a null LiveData value into the text "null", which is
                    // why that text is checked below alongside the empty string.
                    String mobileNumber = String.valueOf(authViewModel2.getMobileNumber().getValue());
                    String otp = String.valueOf(authViewModel2.otpValue.getValue());
                    boolean mobileEmpty = mobileNumber.length() == 0;
                    // The same mobile-number message covers a missing number and one shorter than
                    // 10 characters, e.g. "98765" (length 5).
                    if (mobileEmpty || mobileNumber.equals("null")) {

                        viewModel.validationMessage.setValue(PolambadiApp.appContext != null? PolambadiApp.appContext.getString(R.string.valid_mobile_num_msg) : null);
                    } else if(mobileNumber.length() < 10) {

                        viewModel.validationMessage.setValue(PolambadiApp.appContext != null? PolambadiApp.appContext.getString(R.string.valid_mobile_num_msg) : null);
                    } else {

                        // OTP checks mirror the mobile checks with a minimum of 4, so "123" fails
                        // and "1234" goes on to `doLogin`.
                        boolean otpEmpty = otp.length() == 0;
                        if (otpEmpty || otp.equals("null")) {

                            viewModel.validationMessage.setValue(PolambadiApp.appContext != null? PolambadiApp.appContext.getString(R.string.valid_otp_num_msg) : null);
                        } else if(otp.length() < 4) {

                            viewModel.validationMessage.setValue(PolambadiApp.appContext != null? PolambadiApp.appContext.getString(R.string.valid_otp_num_msg) : null);
                        } else {
                            viewModel.doLogin(mobileNumber, otp);
                        }
                    }
                } else {
                    // Reached when at least one box is empty; only a toast is shown and no request
                    // is made.
                    String string = activity.getString(R.string.valid_otp_num_msg);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.valid_otp_num_msg)");
                    ViewUtilsKt.showToast(activity, string);
                }
                return;
            }
            case 1: {
                LoginActivity activity = this.activity;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Values that are neither Success nor Error are ignored.
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    // An unsuccessful HTTP response only clears the OTP boxes and hides progress;
                    // no message is shown.
                    boolean successful = ((Response) success.data).isSuccessful();

                    if (!successful) {
                        AppCompatEditText etOne3 = (AppCompatEditText)activity.findCachedView(R.id.etOne);
                        Intrinsics.checkNotNullExpressionValue(etOne3, "etOne");
                        AppCompatEditText etTwo3 = (AppCompatEditText)activity.findCachedView(R.id.etTwo);
                        Intrinsics.checkNotNullExpressionValue(etTwo3, "etTwo");
                        AppCompatEditText etThree3 = (AppCompatEditText)activity.findCachedView(R.id.etThree);
                        Intrinsics.checkNotNullExpressionValue(etThree3, "etThree");
                        AppCompatEditText etFour3 = (AppCompatEditText)activity.findCachedView(R.id.etFour);
                        Intrinsics.checkNotNullExpressionValue(etFour3, "etFour");
                        activity.clearTexts(etOne3, etTwo3, etThree3, etFour3);


                        activity.hideProgress();



                    } else {
                        // A null body produces no UI change at all.
                        LoginResponse loginResponse = (LoginResponse) ((Response) success.data).body();
                        if (loginResponse != null) {
                            boolean failed = false;

                            Integer status = loginResponse.getCode();
                            // A null code is treated as failure, the same as any code other than
                            // API_SUCCESS.
                            if (status == null || status.intValue() != ResponseCodes.API_SUCCESS) {
                                failed = true;
                            }
                            if (failed) {
                                AppCompatEditText etOne4 = (AppCompatEditText)activity.findCachedView(R.id.etOne);
                                Intrinsics.checkNotNullExpressionValue(etOne4, "etOne");
                                AppCompatEditText etTwo4 = (AppCompatEditText)activity.findCachedView(R.id.etTwo);
                                Intrinsics.checkNotNullExpressionValue(etTwo4, "etTwo");
                                AppCompatEditText etThree4 = (AppCompatEditText)activity.findCachedView(R.id.etThree);
                                Intrinsics.checkNotNullExpressionValue(etThree4, "etThree");
                                AppCompatEditText etFour4 = (AppCompatEditText)activity.findCachedView(R.id.etFour);
                                Intrinsics.checkNotNullExpressionValue(etFour4, "etFour");
                                activity.clearTexts(etOne4, etTwo4, etThree4, etFour4);

                                String message = loginResponse.getMessage();
                                // OK-only alert showing the server message; both callbacks return
                                // Unit and do nothing.
                                activity.showMessageDialog(message, null, activity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                activity.hideProgress();
                            } else {

                                Login login = loginResponse.getData();
                                if (login != null) {
                                    // The lambda writes the login data into an editor, and apply()
                                    // then commits the edits.
                                    SavePrefsLambda savePrefs = new SavePrefsLambda(login);
                                    SharedPreferences preferences = Prefs.preference;
                                    if (preferences == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("preference");
                                        throw null;
                                    }
                                    SharedPreferences.Editor editor = preferences.edit();
                                    Intrinsics.checkNotNullExpressionValue(editor, "preference.edit()");
                                    ((SharedPreferences.Editor) savePrefs.invoke(editor)).apply();
                                }

                                // Seasons are requested even when the login data is null.
                                SeasonViewModel seasonViewModel = activity.mSeasonViewModel;
                                if (seasonViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSeasonViewModel");
                                    throw null;
                                }
                                seasonViewModel.getSeason();
                            }
                        }
                    }
                } else if (resource instanceof Resource.Error) {
                    // On a transport error the error is shown and progress is hidden.
                    activity.showError(((Resource.Error) resource).error);
                    activity.hideProgress();
                }
                return;
            }
            case 2: {
                LoginActivity activity = this.activity;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only true starts an OTP request; false is ignored.
                if (it) {
                    activity.showProgress();


                    AuthViewModel authViewModel2 = activity.mLoginViewModel;
                    if (authViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                        throw null;
                    }
                    authViewModel2.getOtp();
                }
                return;
            }
            // Treats the value as a plain BaseResponse result, using the activity only through its
            // base-class helpers.
            default: {
                PbBaseActivity activity = this.activity;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    boolean successful = ((Response) success.data).isSuccessful();

                    if (!successful) {
                        activity.hideProgress();



                    } else {
                        BaseResponse response = (BaseResponse) ((Response) success.data).body();
                        if (response != null) {

                            // The code is read as a primitive int here, unlike the nullable
                            // Integer in case 1.
                            int status = response.getCode();
                            if (status != ResponseCodes.API_SUCCESS) {
                                // Code 412 and any other non-success code both show the server
                                // message in an alert and hide progress.
                                if (status == 412) {

                                    String message2 = response.getMessage();
                                    activity.showMessageDialog(message2, null, activity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                    activity.hideProgress();
                                } else {

                                    String message3 = response.getMessage();
                                    activity.showMessageDialog(message3, null, activity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);

                                    activity.hideProgress();
                                }
                            } else {


                                // On 200, the server message is toasted and progress is hidden.
                                ViewUtilsKt.showToast(activity, response.getMessage());
                                activity.hideProgress();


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
