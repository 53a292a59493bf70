/*
 * Orders calendars by time in milliseconds; the !! makes a null argument throw.
 */
package app.calendar2

import java.util.Calendar

class CalendarTimeComparator<T> : Comparator<Calendar?> {
    override fun compare(
        o1: Calendar?,
        o2: Calendar?
    ): Int {
        return compareValues(
            o1!!.timeInMillis,
            o2!!.timeInMillis
        )
    }
}
