/*
 * Holds the settings and per-month data a calendar view reads while drawing days: colours,
 * typefaces, layouts, date limits, event and day lists, and selected days. Several colour fields
 * use 0 to mean unset, and readers such as getSelectionColor substitute a resource colour in that
 * case. findDay maps a Calendar to the matching CalendarDay by comparing both at midnight.
 */
package app.calendar2

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.events.ChangeListener
import calendar.CalendarDay
import calendar.EventDay
import com.ns.rbkassetmanagement.R
import com.applandeo.materialcalendarview.utils.setMidnight
import java.util.Calendar

class CalendarProperties(val context: Context) {
    var minDate: Calendar? = null
    var maxDate: Calendar? = null
    var selectionEnabled: Boolean = false
    var selectedStyle: ChangeListener? = null
    var rangeStyle: ChangeListener? = null
    var eventsProvider: ((Calendar) -> List<CalendarDay?>)? = null
    var headerColor: Int = 0
    var weekdayColor: Int = 0
    var dayLabelColor: Int = 0
    var previousMonthDayColor: Int = 0
    var selectedColor: Int = 0
    var dayLayoutId: Int = R.layout.calendar_view_day
    var selectorDrawableRes: Int = R.drawable.background_color_circle_selector

    var headerTextColor: Int = 0
    var weekdayTextSize: Int = 0
    var weekdayTextColor: Int = 0
    var dayTextSize: Int = 0
    var titleColor: Int = 0
    var currentMonthDayColor: Int = 0
    var nextMonthDayColor: Int = 0
    var disabledDayColor: Int = 0
    var cellPadding: Int = 0
    var dayTextScale: Float = 0f
    var dayTypeface : Typeface? = null
    var todayTypeface : Typeface? = null
    var selectionRadius: Int = 0
    var swipeEnabled: Boolean = false
    var showDayLabels: Boolean = true
    var showOutOfRangeDays: Boolean = false
    var selectedDrawable: Drawable? = null
    var todayDrawable: Drawable? = null
    /**
     * Fixed at construction, so an instance kept past midnight still reports the day it was
     * created.
     */
    val today: Calendar = Calendar.getInstance().apply { setMidnight() }

    /**
     * The first day of week. Possible values: Calendar.SUNDAY, Calendar.MONDAY, etc...
     */
    var firstDayOfWeek: Int = today.getFirstDayOfWeek()

    var eventImages: List<EventDay> = ArrayList()

    var calendarDays: List<CalendarDay> = ArrayList()
    var previousMonthDays: List<Calendar> = ArrayList<Calendar>()
    var nextMonthDays: List<Calendar> = ArrayList<Calendar>()

    /**
     * SelectedDay equality ignores time of day, so a lookup with a SelectedDay matches any entry
     * on the same calendar day.
     */
    var selectedDays: MutableList<SelectedDay?> = ArrayList()

    /**
     * Scans calendarDays in order and returns the first match, or null when the list is empty or
     * nothing matches. Because Calendar.equals also checks time zone and other settings, two
     * midnights match only when those settings agree too.
     */
    fun findDay(calendar: Calendar): CalendarDay? {
        for (day in calendarDays) {
            // Both dates are compared at midnight
            val dayCalendar = day.calendar
            dayCalendar.setMidnight()
            calendar.setMidnight()
            if (dayCalendar == calendar) {
                return day
            }
        }
        return null
    }

    /**
     * Returns selectedColor when it is non-zero; otherwise it falls back to the defaultColor
     * resource.
     */
    fun getSelectionColor(): Int {
        return if (selectedColor == 0) resolveColor(
            context,
            R.color.defaultColor
        ) else selectedColor
    }
}
