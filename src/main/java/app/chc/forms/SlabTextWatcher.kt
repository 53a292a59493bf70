/*
 * Whenever the watched text becomes non-empty, recomputes the upper bound of the owner's
 * installment field.
 */
package app.chc.forms

import android.text.Editable
import android.text.TextWatcher

internal class SlabTextWatcher(private val owner: ChcLoanImplementFragment) : TextWatcher {
    override fun afterTextChanged(input:Editable?) {
        if (input.toString() != ""){
            // The bound is twice the amount paid minus selectedPosition. For example, 5 and 3 give
            // 7. This needs integer text in the amount field and a non-null selectedPosition.
            val targetMax = (owner.binding.amountPaidEdit.text.toString().toInt() * 2) - owner.selectedPosition!!
            owner.binding.installmentEdit.filters = arrayOf(owner.RangeInputFilter(0,targetMax))
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(input: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }
}
