/*
 * Only afterTextChanged does any work. It passes the watched field rather than its text, so one
 * listener can serve every digit field and tell them apart.
 */
package app.otp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches one OTP digit field and reports each finished change of its text to the listener, which
 * moves the focus between the fields.
 */
class OtpDigitWatcher(
    private val editText: EditText,
    private val listener: OtpFieldListener
) : TextWatcher {
    /**
     * Left empty, like onTextChanged, because the listener needs only the finished text.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        listener.onFieldTextChanged(editText)
    }
}
