/*
 * Holds the settings a calendar view is built from: orientation, locale, right-to-left layout,
 * whether the previous month is shown, and a first day of the week.
 */
package model.calendar

import java.util.Locale

open class CalendarConfig(
    val orientation: Orientation,
    val locale: Locale,
    val isRtl: Boolean = false,
    val showPreviousMonth: Boolean = false
) {
    /**
     * Mutable after construction and SUNDAY unless changed; the chosen day's offset is 1 for
     * SATURDAY, 0 for SUNDAY and -1 for MONDAY.
     */
    var firstDayOfWeek: WeekDay = WeekDay.SUNDAY

    /**
     * Calendar orientation
     */
    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    /**
     * Days of week
     */
    enum class WeekDay(val offset: Int) {
        SATURDAY(1),
        SUNDAY(0),
        MONDAY(-1)
    }
}
