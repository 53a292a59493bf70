/*
 * Clears the error on the amount-collected input of the fortnight progress form on each text
 * change, by looking up the error layout and edit text in the parent fragment's view and passing
 * them to ValidationUtils.showFieldError with an empty message.
 */
package app.chc.forms

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.ValidationUtils

class ChcAmountTextWatcher(parent: ChcFortnightProgressFragment) : TextWatcher {

    private val parent: ChcFortnightProgressFragment

    init {
        this.parent = parent
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Both views are looked up again on every keystroke, and requireView throws
        // IllegalStateException if the fragment's view no longer exists.
        ValidationUtils.showFieldError(
            parent.requireView().findViewById<TextInputLayout>(R.id.et_chc_amount_collected_error_hiring_text_fortnight),
            parent.requireView().findViewById<TextInputEditText>(R.id.et_chc_famer_benefitted_fortnight),
            ""
        )

    }
}
