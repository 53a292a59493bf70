/*
 * Fills the fragment's monthItems for the chosen year and wraps them with buildSpinnerItems under
 * a "Month" heading. The result goes into a new adapter, kept as slabAdapter, on the month spinner
 * that FortnightSlabSpinnerListener reads back. slabItems is cleared on each real year choice, so
 * no slab list from an earlier month remains.
 */
package app.chc.forms

import android.os.Build.VERSION_CODES
import android.view.View
import android.widget.AdapterView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatSpinner
import com.ns.rbkassetmanagement.R
import dropdown.SpinnerModelAdapter
import java.util.Calendar
import model.codelabel.CodeLabel

/**
 * Rebuilds the month spinner whenever a year is chosen; the "Year" entry changes nothing, and any
 * year other than the current one offers every entry in fortnights.
 */
class YearSpinnerListener(
    private val fragment: ChcFortnightProgressFragment,
    private val fortnights: ArrayList<CodeLabel>
) : AdapterView.OnItemSelectedListener {
    @RequiresApi(VERSION_CODES.O)
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val itemSelected = parent?.getItemAtPosition(position).toString()

        when (itemSelected) {
            "Year" -> {}
            // Matches only when the label equals the current year as text.
            Calendar.getInstance().get(Calendar.YEAR).toString() -> {
                // Calendar.MONTH counts from zero, so March gives 2 and currentMonth becomes 3.
                val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

                with(fragment) {
                    slabItems?.clear()
                    monthItems?.clear()
                    // Only the months up to the current one are offered
                    val elapsedMonths = fortnights.subList(0, currentMonth)
                    monthItems?.addAll(elapsedMonths)
                    slabAdapter = SpinnerModelAdapter(
                        requireContext(),
                        buildSpinnerItems(monthItems, "Month")
                    )
                    requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_month_fortnight).adapter =
                        slabAdapter
                }
            }
            else -> {
                with(fragment) {
                    slabItems?.clear()
                    monthItems?.clear()
                    // Every entry of fortnights is copied into monthItems.
                    monthItems?.addAll(fortnights)

                    slabAdapter = SpinnerModelAdapter(
                        requireContext(),
                        buildSpinnerItems(monthItems, "Month")
                    )

                    requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_month_fortnight).adapter =
                        slabAdapter
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
