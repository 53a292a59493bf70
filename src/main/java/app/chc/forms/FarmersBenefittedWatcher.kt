/*
 * Each time the text changes in a field of the fortnight progress form, this watcher passes the
 * farmers-benefitted error layout and edit text to ValidationUtils.showFieldError with an empty
 * message. beforeTextChanged and afterTextChanged do nothing.
 */
package app.chc.forms

import android.text.Editable
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.ValidationUtils

class FarmersBenefittedWatcher(val fragment: ChcFortnightProgressFragment) : android.text.TextWatcher {
    /**
     * This runs for every edit, including text set in code, and calls requireView(), which throws
     * if the fragment's view no longer exists.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        ValidationUtils.showFieldError(fragment.requireView().findViewById<TextInputLayout>(R.id.tv_chc_famer_benefitted_error_text_fortnight),
            fragment.requireView().findViewById<TextInputEditText>(R.id.et_chc_famer_benefitted_fortnight), "")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
