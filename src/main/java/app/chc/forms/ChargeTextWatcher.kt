/*
 * Reacts to edits in the fragment's et_charge_as_per_aab_fortnight field: each onTextChanged
 * passes that field and charge_as_per_aab_error_fortnight to ValidationUtils.showFieldError, while
 * beforeTextChanged and afterTextChanged do nothing.
 */
package app.chc.forms

import android.text.Editable
import android.text.TextWatcher
import com.ns.rbkassetmanagement.utils.ValidationUtils
import kotlinx.android.synthetic.main.fragment_chc_fortnight_progress.*

class ChargeTextWatcher(val fragment: ChcFortnightProgressFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        /** Validation - Clearing the Error */
        ValidationUtils.showFieldError(
            fragment.charge_as_per_aab_error_fortnight,
            fragment.et_charge_as_per_aab_fortnight,
            ""
        )
    }
    override fun afterTextChanged(p0: Editable?) { }
 }
