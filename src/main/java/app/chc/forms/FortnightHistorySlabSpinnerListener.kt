/*
 * Rebuilds the fortnight slab spinner whenever an item is picked on the spinner this listener is
 * attached to. It records the picked position in fragment.selectedSlab. Unless the item reads
 * "Month", it then reads the month code and year label through SpinnerItemGetter on the month and
 * year spinners, parses the first day of that month, and builds two slabs ending at day 15 and at
 * the month's last day. Both branches clear fragment.slabList and give chc_spinner_slab_fortnight
 * a new adapter built from it.
 */
package app.chc.forms

import kotlinx.android.synthetic.main.fragment_chc_fortnight_progress.*
import android.os.Build
import android.view.View
import android.widget.AdapterView
import androidx.annotation.RequiresApi
import app.clicks.SpinnerItemGetter
import dropdown.SpinnerModelAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.ValueRange
import java.util.Locale
import model.codelabel.CodeLabel

class FortnightHistorySlabSpinnerListener(val fragment : ChcFortnightFragment) : AdapterView.OnItemSelectedListener {
    /**
     * java.time.LocalDate is used below and needs API level 26, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // If p0 is null, the safe call yields null and toString gives the text "null", which never
        // equals "Month".
        val name = p0?.getItemAtPosition(p2).toString()
        // Stored as text; the fortnight listener later parses it with toInt.
        fragment.selectedSlab = p0?.selectedItemPosition.toString()
        // Choosing "Month" empties the slab spinner.
        if(name != "Month") {
            fragment.slabList?.clear()
            val monthToSelect = fragment.months?.let { SpinnerItemGetter.getItemAt(fragment.chc_spinner_month_fortnight,1,it) as CodeLabel? }?.code
            // A null month code becomes the text "null", and a null year label does the same. So
            // months and years must be set, or LocalDate.parse throws DateTimeParseException.
            val cMonth = monthToSelect.toString()
            val year = fragment.years?.let { SpinnerItemGetter.getItemAt(fragment.chc_spinner_year_fortnight,1,it) as CodeLabel? }?.label
            // Month code 2 with year label "2024" gives "2/01/2024". Parsing needs a numeric month
            // and a four-digit year.
            val fullDate = "${cMonth}/01/$year"
            // Locale.US keeps parsing independent of the device locale.
            val dtformatter: DateTimeFormatter = DateTimeFormatter.ofPattern("M/dd/yyyy", Locale.US)
            val targetDate = LocalDate.parse(fullDate,dtformatter)
            // The second slab ends on the last day of the selected month
            val range: ValueRange = targetDate.range(ChronoField.DAY_OF_MONTH)
            // Leap years count, so February 2024 gives 29 and the slabs read "1 - 15" and "16 -
            // 29".
            val maxVal = range.getMaximum()
            val newSlab =
                ArrayList(listOf(CodeLabel(1, "1 - 15"),
                    CodeLabel(2, "16 - $maxVal")
                ))
            // If slabList is null, nothing is added and buildSpinnerModels receives null.
            fragment.slabList?.addAll(newSlab)
            fragment.slabAdapter = SpinnerModelAdapter(fragment.requireContext(), fragment.buildSpinnerModels(fragment.slabList,"Slab"))
            fragment.chc_spinner_slab_fortnight.setAdapter(fragment.slabAdapter)
        } else {
            fragment.slabList?.clear()
            fragment.slabAdapter = SpinnerModelAdapter(fragment.requireContext(), fragment.buildSpinnerModels(fragment.slabList,"Slab"))
            fragment.chc_spinner_slab_fortnight.setAdapter(fragment.slabAdapter)
        }
    }

    /**
     * There is nothing to rebuild, so the slab spinner keeps its current adapter.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

}
