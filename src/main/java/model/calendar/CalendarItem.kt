/*
 * Describes one calendar grid cell: its date, how many columns it spans, and whether it is an
 * empty cell or a header.
 */
package model.calendar

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarItem(var date: Date, var spanSize: Int, var isEmpty: Boolean, var isHeader: Boolean) {

    /**
     * Formats the date with a day, an abbreviated month name, a year and 24-hour time in the
     * default locale, and prints the booleans as true or false.
     */
    override fun toString(): String {
        return String.format(
                Locale.getDefault(),
                "date: %s, spanSize: %d, isEmpty: %s, isHeader: %s",
                SimpleDateFormat("dd/MMM/yyyy HH:mm:ss", Locale.getDefault()).format(date.getTime()),
                spanSize,
                isEmpty.toString(),
                isHeader.toString()
        )
    }

}
