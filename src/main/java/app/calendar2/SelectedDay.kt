/*
 * Wraps a selected date and compares it by year, month and day of month only, ignoring time of
 * day. equals also accepts a plain Calendar on the right-hand side.
 */
package app.calendar2

import android.view.View
import java.util.Calendar

/**
 * The model class for selected Dates
 */
class SelectedDay {
    val calendar: Calendar
    var view: View? = null


    constructor(calendar: Calendar, view: View?, widthRatio: Int) {
        this.calendar = calendar
    }

    fun isSameDay(day: Calendar, dayTwo: Calendar): Boolean {
        return day[Calendar.DAY_OF_MONTH] == dayTwo[Calendar.DAY_OF_MONTH] &&
                day[Calendar.MONTH] == dayTwo[Calendar.MONTH] &&
                day[Calendar.YEAR] == dayTwo[Calendar.YEAR]
    }

    override fun equals(obj: Any?): Boolean {
        return if (obj is SelectedDay) {
            isSameDay(calendar, obj.calendar)
        } else if (obj is Calendar) {
            isSameDay(calendar, obj)
        } else super.equals(obj)
    }

    /**
     * Uses the same three fields as equals, so equal days hash alike; year 10, month 2, day 5
     * gives (10*31+2)*31+5 = 9677.
     */
    override fun hashCode(): Int {
        var result = calendar[Calendar.YEAR]
        result = 31 * result + calendar[Calendar.MONTH]
        result = 31 * result + calendar[Calendar.DAY_OF_MONTH]
        return result
    }

    override fun toString(): String {
        return "SelectedDay(calendar=$calendar, view=$view)"
    }
}
