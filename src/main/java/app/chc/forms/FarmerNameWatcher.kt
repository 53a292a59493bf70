/*
 * Each time the text changes in a field of the hiring implement form, this watcher calls
 * ValidationUtils.showFieldError with the farmer-name error layout, the farmer-name edit text and
 * an empty message. The other two callbacks are empty.
 */
package app.chc.forms

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.ValidationUtils

class FarmerNameWatcher(val fragment: HiringImplementFragment) :TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * The views are looked up through requireView() on every change, so the watcher must only fire
     * while the fragment's view exists.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        ValidationUtils.showFieldError(
            fragment.requireView().findViewById<TextInputLayout>(R.id.tv_chc_hire_famer_name_error),
            fragment.requireView().findViewById<TextInputEditText>(R.id.et_chc_hire_famer_name),
            ""
        )
    }
}
