/*
 * Rebuilds the fortnight-slab spinner when a month is chosen. The month code and year label come
 * from the fragment's monthItems and yearItems. Day one of that month is parsed to find its
 * length, which gives the slabs "1 - 15" and "16 - <last day>". In the current month of the
 * current year, only slabs that have already ended are offered. slabItems is cleared and refilled,
 * then wrapped with buildSpinnerItems under a "Slab" heading in a new fortnightAdapter on the slab
 * spinner.
 */
package app.chc.forms

import android.annotation.SuppressLint
import android.os.Build.VERSION_CODES
import android.view.View
import android.widget.AdapterView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatSpinner
import app.clicks.SpinnerItemGetter
import com.ns.rbkassetmanagement.R
import dropdown.SpinnerModelAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.Locale
import model.codelabel.CodeLabel

class FortnightSlabSpinnerListener(
    private val fragment: ChcFortnightProgressFragment
) : AdapterView.OnItemSelectedListener {
    @SuppressLint("SimpleDateFormat")
    @RequiresApi(VERSION_CODES.O)
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val selectedMonth = parent?.getItemAtPosition(position).toString()

        // The "Month" heading that buildSpinnerItems places first changes nothing, so the earlier
        // slabs stay.
        when (selectedMonth) {
            "Month" -> {}
            else -> {
                with(fragment) {
                    slabItems?.clear()
                    // The month is taken as the CodeLabel code and the year as its label. A
                    // missing item becomes the text "null", and the parse below then throws.
                    val monthName = monthItems?.let {
                        (SpinnerItemGetter.getItemAt(requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_month_fortnight), 1, it) as CodeLabel?)?.code
                    }.toString()
                    val yearName =
                        yearItems?.let {
                            (SpinnerItemGetter.getItemAt(requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_year_fortnight), 1, it) as CodeLabel?)?.label
                        }.toString()
                    // For example, month code 2 gives "2/01/" followed by the year label. The
                    // single M in the pattern accepts both one- and two-digit months.
                    val dateRemoved = "$monthName/01/$yearName"
                    val formatter = DateTimeFormatter.ofPattern("M/dd/yyyy", Locale.US)

                    val date = LocalDate.parse(dateRemoved, formatter)
                    // This is the month's length: 28 to 31, and 29 for February in a leap year.
                    // That value becomes the end of the second slab.
                    val dayOfMonth = date.range(ChronoField.DAY_OF_MONTH).maximum

                    val fortnights = arrayListOf(
                        CodeLabel(1, "1 - 15"),
                        CodeLabel(2, "16 - $dayOfMonth")
                    )

                    // Full month name in the default locale. The selected label must equal it
                    // exactly for either current-month branch below to apply.
                    val currentMonth = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM"))

                    val calendar = Calendar.getInstance()
                    calendar.firstDayOfWeek
                    // Today's day of the month, which decides how many slabs of the running month
                    // have ended.
                    val date2 = calendar.get(Calendar.DATE)

                    // For the running month only the slabs that have already ended are offered
                    if (yearName == LocalDate.now().year.toString() && selectedMonth == currentMonth.toString() && date2 <= 15) {
                        // On days 1 to 15 no slab has ended, so the spinner holds only the "Slab"
                        // heading.
                        slabItems?.clear()
                        fortnightAdapter = SpinnerModelAdapter(
                            requireContext(),
                            buildSpinnerItems(slabItems, "Slab")
                        )

                        requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_slab_fortnight).adapter =
                            fortnightAdapter
                    } else if (yearName == LocalDate.now().year.toString() && selectedMonth == currentMonth.toString() && date2 > 15) {
                        // From day 16 on, only the first half has ended, so only "1 - 15" is
                        // offered.
                        slabItems?.clear()
                        val firstSlab = arrayListOf(
                            CodeLabel(1, "1 - 15")
                        )
                        slabItems?.addAll(firstSlab)
                        fortnightAdapter = SpinnerModelAdapter(
                            requireContext(),
                            buildSpinnerItems(slabItems, "Slab")
                        )

                        requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_slab_fortnight).adapter =
                            fortnightAdapter

                    } else {
                        // Any other month or year gets both halves.
                        slabItems?.addAll(fortnights)

                        fortnightAdapter = SpinnerModelAdapter(
                            requireContext(),
                            buildSpinnerItems(slabItems, "Slab")
                        )

                        requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_slab_fortnight).adapter =
                            fortnightAdapter
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
