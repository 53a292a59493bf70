/*
 * Copies the chosen hire-charge spinner label into the chc_spinner_hire_charge TextView. Choosing
 * "Usage Time" writes an empty string there instead of the label.
 */
package app.chc.forms

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.ns.rbkassetmanagement.R

class HireChargeSpinnerListener(
    private val fragment: HiringImplementFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val value = parent.getItemAtPosition(position).toString()
        if (value.toString() == "Usage Time") fragment.requireView().findViewById<TextView>(R.id.chc_spinner_hire_charge).text =
            ""
        else fragment.requireView().findViewById<TextView>(R.id.chc_spinner_hire_charge).text =
            value
    }


    override fun onNothingSelected(parent: AdapterView<*>) {

    }

}
