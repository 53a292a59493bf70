/*
 * Each time the text changes in a field of the hiring implement form, this watcher calls
 * ValidationUtils.showFieldError with the acres-covered error layout, the acres edit text and an
 * empty message. The before and after callbacks do nothing.
 */
package app.chc.forms

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.ValidationUtils

class AcresCoveredWatcher(val fragment: HiringImplementFragment) : TextWatcher{
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Both views are looked up through requireView() on every change. The watcher must
        // therefore fire only while the fragment's view exists, because requireView() throws once
        // the view is gone.
        ValidationUtils.showFieldError(
            fragment.requireView().findViewById<TextInputLayout>(R.id.et_chc_acres_covered_by_hire_error_text),
            fragment.requireView().findViewById<TextInputEditText>(R.id.et_chc_number_acres), "")
    }
}
