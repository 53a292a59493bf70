/*
 * Recomputes the hiring total as usage time times hire charge whenever the watched text changes.
 * The result is shown through the str_amount_received string, and "--" is shown while either field
 * is empty.
 */
package app.chc.forms

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.ns.rbkassetmanagement.R
import app.clicks.IntFieldParser

internal class ChcHiringAmountWatcher(private val owner: HiringImplementFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (owner.requireView().findViewById<TextInputEditText>(R.id.et_chc_hire_charge).editableText.toString() != "" && owner.requireView().findViewById<TextInputEditText>(R.id.et_chc_usage_time_hire).editableText.toString() != "") {
            // Both fields are non-empty here. The time goes through IntFieldParser, but the charge
            // uses toInt(), which throws on non-numeric text. For example, 3 hours at 500 shows
            // 1500, and a very large product wraps around as Int.
            val time = IntFieldParser.parseIntText(owner.requireView().findViewById<TextInputEditText>(R.id.et_chc_usage_time_hire))
            val amnt = owner.requireView().findViewById<TextInputEditText>(R.id.et_chc_hire_charge).text.toString().toInt()
            val total = time * amnt
            owner.requireView().findViewById<TextView>(R.id.tv_chc_hiring_total_amount).text = owner.requireContext().getString(R.string.str_amount_received, total.toString())
        } else {
            owner.requireView().findViewById<TextView>(R.id.tv_chc_hiring_total_amount).text = owner.requireContext().getString(R.string.str_amount_received, "--")

        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }


}
