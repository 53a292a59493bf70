package calendar

import android.widget.TextView
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.extensions.CalendarViewPager
import com.ns.rbkassetmanagement.R
import utils.formatMonthYear
import utils.isSameMonth
import java.util.Calendar

class MonthChangeHandler(private val calendarView: CalendarView) : (Int) -> Unit {
    override fun invoke(oldPosition: Int) {
        with(calendarView.calendarProperties) {
            // Getting current month based on position
            val currentMonth = today.clone() as Calendar
            // The position is an offset in months from today; for example, position 2 with today
            // in March gives May.
            currentMonth.add(Calendar.MONTH, oldPosition)

            // Stop scrolling past the minimum month
            val calendarViewPager =
                calendarView.a(R.id.calendarViewPager) as CalendarViewPager
            // One month past either the min or the max month, the pager snaps one page back
            // inward and the label and page updates below are skipped. The flag is true past
            // both bounds.
            val nextMonth = (currentMonth.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
            val previousMonth = (currentMonth.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
            val isMinimumReached = if (minDate.isSameMonth(nextMonth)) {
                calendarViewPager.currentItem = oldPosition + 1
                true
            } else if (previousMonth.isSameMonth(maxDate)) {
                // Stop scrolling past the maximum month
                calendarViewPager.currentItem = oldPosition - 1
                true
            } else
                false


            if (!isMinimumReached) {
                // Setting current date label
                (calendarView.a(R.id.currentDateLabel) as TextView).text =
                    currentMonth.formatMonthYear(calendarView.context)

                // Notify the page change listeners
                if (oldPosition > calendarView.g_3)
                    rangeStyle?.onChange()
                else if (oldPosition < calendarView.g_3)
                    selectedStyle?.onChange()

                // Set the current page
                calendarView.g_3 = oldPosition
            }
        }
    }
}
