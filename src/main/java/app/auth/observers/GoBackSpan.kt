/*
 * Clickable text span that runs the login activity's back handling when the span is tapped.
 */
package app.auth.observers

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import lansavel.polambadi.ui.authentication.LoginActivity

/**
 * The "Go back" link of the OTP form: leaves the login screen for the previous one.
 */
class GoBackSpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.onBackPressed()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The link keeps the colour that super sets but drops the underline.
        ds.isUnderlineText = false
    }
}
