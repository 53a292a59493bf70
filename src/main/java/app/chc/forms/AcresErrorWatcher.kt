/*
 * Each time the text changes in a field of the fortnight progress form, this watcher passes two
 * views from ChcFortnightProgressFragment to ValidationUtils.showFieldError with an empty message.
 * The views are the acres error layout and the edit text named below. afterTextChanged and
 * beforeTextChanged are empty.
 */
package app.chc.forms

import android.text.Editable
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.ValidationUtils

class AcresErrorWatcher(val fragment: ChcFortnightProgressFragment) : android.text.TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This runs for every edit, including text set in code, so the view lookups and the call
        // repeat for each character.
        ValidationUtils.showFieldError(
            fragment.requireView().findViewById<TextInputLayout>(R.id.et_chc_number_acres_error_text_fortnight),
            fragment.requireView().findViewById<TextInputEditText>(R.id.et_chc_famer_benefitted_fortnight), "")
    }

}
