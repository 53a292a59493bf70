/*
 * When invoked, it runs a CalendarView setup call with the XML attributes, and it does nothing
 * when no AttributeSet was given.
 */
package calendar

import android.util.AttributeSet
import com.applandeo.materialcalendarview.CalendarView

class CalendarInitAction(private val attributes: AttributeSet?, private val calendarView: CalendarView) : () -> Unit {
    override fun invoke() {
        if (attributes != null) {
            CalendarView.b(calendarView, attributes)
        }
    }
}
