/*
 * Watches the hiring mobile-number field and calls the shared field-error helper on each change.
 */
package app.chc.forms

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.ValidationUtils

internal class HiringMobileWatcher(private val fragment: HiringImplementFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Both views are looked up again on every keystroke, and the helper gets an empty message,
        // so the view must still exist while text changes.
        ValidationUtils.showFieldError(
            fragment.requireView()
                .findViewById<TextInputLayout>(R.id.etMobileNumberHiringError),
            fragment.requireView().findViewById<TextInputEditText>(R.id.etMobileNumberHiring),
            ""
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {}
}
