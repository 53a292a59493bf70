/*
 * Whenever the installment text changes, calls ValidationUtils.showFieldError on the installment
 * layout and edit view with an empty message. beforeTextChanged and afterTextChanged do nothing.
 */
package app.chc.forms

import android.text.Editable
import android.text.TextWatcher
import com.ns.rbkassetmanagement.utils.ValidationUtils

class ChcSecondFieldErrorWatcher(private val fragment: ChcLoanImplementFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        ValidationUtils.showFieldError(fragment.binding.installmentLayout, fragment.binding.installmentEdit, "")
    }

    override fun afterTextChanged(s: Editable?) {}
}
