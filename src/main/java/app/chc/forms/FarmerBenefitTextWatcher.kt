/*
 * Clears the error on a HiringImplementFragment's farmers-benefitted field as soon as its text
 * changes.
 */
package app.chc.forms

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.ValidationUtils

class FarmerBenefitTextWatcher(val fragment: HiringImplementFragment) : TextWatcher {
    override fun beforeTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An empty message clears the error. Both views are looked up on each change through
        // requireView, which throws if the fragment has no view.
        ValidationUtils.showFieldError(fragment.requireView().findViewById<android.view.View>(R.id.tv_chc_famer_benefitted_by_hire_error_text) as TextInputLayout, fragment.requireView().findViewById<android.view.View>(R.id.et_chc_famer_benefitted_by_hire) as TextInputEditText, "")
    }

    override fun afterTextChanged(p0: Editable?) {

    }

}
