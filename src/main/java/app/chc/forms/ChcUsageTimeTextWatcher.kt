/*
 * Clears the error on the usage-time input of the hiring form on each text change, passing the
 * field's error layout and edit text from the parent fragment's view to
 * ValidationUtils.showFieldError with an empty message.
 */
package app.chc.forms

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.ValidationUtils

class ChcUsageTimeTextWatcher(parent: HiringImplementFragment) : TextWatcher {

    private val parent: HiringImplementFragment

    init {
        this.parent = parent
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Both views are found again on every change, and requireView throws if the fragment's view is
     * gone.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        ValidationUtils.showFieldError(
            parent.requireView()
                .findViewById<TextInputLayout>(R.id.et_chc_usage_time_type_error),
            parent.requireView()
                .findViewById<TextInputEditText>(R.id.et_chc_usage_time_hire),
            ""
        )
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
