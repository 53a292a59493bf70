/*
 * Recomputes the hiring total on every text change. When the hire-charge and usage-time fields are
 * both non-empty, their parsed integer values are multiplied. The product is shown through
 * str_amount_received; otherwise "--" is shown. Both fields are read from the view rather than
 * from s, so the result is the same whichever field fired.
 */
package app.chc.forms

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.clicks.IntFieldParser.parseIntText
import com.google.android.material.textfield.TextInputEditText
import com.ns.rbkassetmanagement.R
import java.math.BigDecimal

class HireTotalTextWatcher(
    private val fragment: HiringImplementFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


    }

    override fun onTextChanged(s: CharSequence?, start: Int, before1: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (fragment.requireView()
                .findViewById<TextInputEditText>(R.id.et_chc_hire_charge).editableText.toString() != ""
            && fragment.requireView()
                .findViewById<TextInputEditText>(R.id.et_chc_usage_time_hire).editableText.toString() != ""
        ) {
            // BigDecimal keeps the product exact: 3 hours at a charge of 250 shows 750, and large
            // values cannot overflow.
            val usageHours =
                BigDecimal.valueOf(
                    parseIntText(fragment.requireView().findViewById<TextInputEditText>(R.id.et_chc_usage_time_hire))
                        .toLong()
                )
            val usageCost =
                BigDecimal.valueOf(
                    parseIntText(fragment.requireView().findViewById<TextInputEditText>(R.id.et_chc_hire_charge)).toLong()
                )
            val total = usageHours.multiply(usageCost)

            fragment.requireView()
                .findViewById<TextView>(R.id.tv_chc_hiring_total_amount).text =
                fragment.requireContext().getString(R.string.str_amount_received, "$total")
        } else
            fragment.requireView()
                .findViewById<TextView>(R.id.tv_chc_hiring_total_amount).text =
                fragment.requireContext().getString(R.string.str_amount_received, "--")
    }

}
