/*
 * Moves the text cursor to the end of whichever of the four OTP fields on LoginActivity has a
 * focus change. It looks the field up again by id through findCachedView and passes it to
 * moveCursorToEnd.
 */
package app.auth.observers;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import lansavel.polambadi.ui.authentication.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

import com.ns.rbkassetmanagement.R;

public final class OtpFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity loginActivity;

    public OtpFocusListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LoginActivity loginActivity = this.loginActivity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        // The hasFocus flag is ignored, so the cursor is moved both when a field gains focus and
        // when it loses it.
        switch (view.getId()) {
            case R.id.etFour:
                // The field is taken from the activity's cached views rather than from the view
                // argument; a null lookup fails the check below.
                AppCompatEditText appCompatEditText = (AppCompatEditText) loginActivity.findCachedView(R.id.etFour);
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etFour");
                loginActivity.moveCursorToEnd(appCompatEditText);
                return;
            case R.id.etOne:
                AppCompatEditText appCompatEditText2 = (AppCompatEditText) loginActivity.findCachedView(R.id.etOne);
                Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "etOne");
                loginActivity.moveCursorToEnd(appCompatEditText2);
                return;
            case R.id.etThree:
                AppCompatEditText appCompatEditText3 = (AppCompatEditText) loginActivity.findCachedView(R.id.etThree);
                Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "etThree");
                loginActivity.moveCursorToEnd(appCompatEditText3);
                return;
            case R.id.etTwo:
                AppCompatEditText appCompatEditText4 = (AppCompatEditText) loginActivity.findCachedView(R.id.etTwo);
                Intrinsics.checkNotNullExpressionValue(appCompatEditText4, "etTwo");
                loginActivity.moveCursorToEnd(appCompatEditText4);
                return;
            // Views with any other id are left untouched.
            default:
        }
    }
}
