/*
 * Builds every item once, in the constructor, so other dates need a new adapter. Days are walked
 * one at a time from startDate to endDate, with a header inserted whenever the month changes.
 * Subclasses only draw the prepared items through bindItem.
 */
package model.calendar

import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date

/**
 * Base of a one-row calendar: the days from startDate to endDate, each month opened by a header
 * item. With showPreviousMonth the first month starts on the first day of its week (the days
 * before startDate shown as empty items), following config.firstDayOfWeek.
 */
abstract class BaseCalendarAdapter(
    startDate: Date,
    endDate: Date,
    private val calendarConfig: CalendarConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<CalendarItem> = ArrayList()

    init {
        val day = Calendar.getInstance(calendarConfig.locale)
        day.time = startDate
        val end = Calendar.getInstance(calendarConfig.locale)
        end.time = endDate
        // -1 matches no month, so the first day always opens a header.
        var month = -1
        // !after includes endDate itself; a startDate after endDate leaves the list empty.
        while (!day.after(end)) {
            if (day.get(Calendar.MONTH) != month) {
                month = day.get(Calendar.MONTH)
                items.add(CalendarItem(day.time, 1, false, true))
                // items.size is 1 only right after the first header, so blanks pad the first month
                // only.
                if (items.size == 1 && calendarConfig.showPreviousMonth) {
                    // Example with offset 0: weekStart is (1 - 0 + 6) % 7 + 1 = 1,
                    // Calendar.SUNDAY; a startDate on a Wednesday (4) then gets (4 - 1 + 7) % 7 =
                    // 3 blanks.
                    val weekStart = (Calendar.SUNDAY - calendarConfig.firstDayOfWeek.offset + 6) % 7 + 1
                    val blanks = (day.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7
                    repeat(blanks) { items.add(CalendarItem(day.time, 1, true, false)) }
                }
            }
            items.add(CalendarItem(day.time, 1, false, false))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position, items[position])
    }

    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: CalendarItem)
}
