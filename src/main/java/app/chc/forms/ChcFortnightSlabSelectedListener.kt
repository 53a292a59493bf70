/*
 * Checks the fortnight slab chosen in the fragment's slab spinner against today's date. If the
 * chosen slab has not yet reached its end date, it moves the spinner to a fixed position. Each
 * check reads the current date when the selection happens.
 */
package app.chc.forms

import android.os.Build
import android.view.View
import android.widget.AdapterView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatSpinner
import com.ns.rbkassetmanagement.R
import java.time.LocalDate

internal class ChcFortnightSlabSelectedListener(private val owner: ChcFortnightProgressFragment) : AdapterView.OnItemSelectedListener {

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemSelected(adapt: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
        val selectedSpinnerValue = adapt?.getItemAtPosition(pos).toString()

        // The first half ends on the 15th, which is the 1st plus 14 days. Before the 15th the
        // spinner is moved to position 1; on or after it, the choice is kept.
        if (selectedSpinnerValue == "1 - 15") {
            val firstDayOfMonth = LocalDate.now().withDayOfMonth(1)
            val midDayOfMonth = firstDayOfMonth.plusDays(14)
            val currentDate = LocalDate.now()

            if (!currentDate.isBefore(midDayOfMonth)){
            } else {
                owner.requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_slab_fortnight).setSelection(1)
            }
        } else if (selectedSpinnerValue.startsWith("16")) {
            // The second half ends 14 days after the 16th. That is the 30th in most months, but in
            // a 28-day February it rolls into March (Feb 16 + 14 = Mar 2). Before that date the
            // spinner is moved to position 2.
            val midDayOfMonth = LocalDate.now().withDayOfMonth(16)
            val lastDayOfMonth = midDayOfMonth.plusDays(14)
            val currentDate = LocalDate.now()

            if (!currentDate.isBefore(lastDayOfMonth)) {
            } else {
                owner.requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_slab_fortnight).setSelection(2)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
