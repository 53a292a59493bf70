/*
 * When the year spinner changes, records the selected text as the fragment's chcIdFilter and
 * clears slabList. It then rebuilds the month spinner. For the current year it lists only the
 * months up to today; for any other year it lists all the supplied months.
 */
package app.chc.forms

import kotlinx.android.synthetic.main.fragment_chc_fortnight_progress.*
import android.os.Build
import android.view.View
import android.widget.AdapterView
import androidx.annotation.RequiresApi
import dropdown.SpinnerModelAdapter
import java.util.Calendar
import model.codelabel.CodeLabel

class MonthSpinnerListener(val fragment : ChcFortnightFragment, val month : ArrayList<CodeLabel>) : AdapterView.OnItemSelectedListener {
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        val name = p0?.getItemAtPosition(p2).toString()
        // FortnightSpinnerListener later turns this value into an integer with toInt.
        fragment.chcIdFilter = p0?.getItemAtPosition(p2).toString()
        if(name == Calendar.getInstance().get(Calendar.YEAR).toString()) {
            // Only offer the months up to the current one
            val calendar = Calendar.getInstance()
            // Calendar.MONTH counts from zero, so in March it gives 2. That makes currentMonth 3,
            // and subList(0,3) keeps the first three entries. The list needs at least that many
            // entries.
            val currentMonth = calendar.get(Calendar.MONTH) + 1
            fragment.slabList?.clear()
            fragment.months?.clear()
            fragment.months?.addAll(
                month.subList(0,currentMonth)
            )
            // A new adapter is built each time from the refilled months list and set on the
            // synthetic month spinner.
            fragment.monthAdapter = SpinnerModelAdapter(fragment.requireContext(), fragment.buildSpinnerModels(fragment.months,"Month"))
            fragment.chc_spinner_month_fortnight.setAdapter(fragment.monthAdapter)
        } else {
            fragment.slabList?.clear()
            fragment.months?.clear()
            fragment.months?.addAll(month)
            fragment.monthAdapter = SpinnerModelAdapter(fragment.requireContext(), fragment.buildSpinnerModels(fragment.months,"Month"))
            fragment.chc_spinner_month_fortnight.setAdapter(fragment.monthAdapter)
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

}
