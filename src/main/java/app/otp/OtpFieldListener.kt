/*
 * Of these methods, OtpDigitWatcher calls only onFieldTextChanged; every call passes the field
 * itself.
 */
package app.otp

import android.widget.EditText

/**
 * Told about each OTP digit field by its OtpDigitWatcher.
 */
interface OtpFieldListener {
    fun onFieldTextChanged(editText: EditText)

    fun onFieldFocused(editText: EditText)

    fun onFieldUnfocused(editText: EditText)
}
