/*
 * Styles a calendar day label in layers: each call first applies the current-month colour on a
 * transparent background. It then overrides that with the selection colour and today typeface when
 * the day is today. Last, it applies the next-month colour when the day is listed in
 * nextMonthDays. A later step wins because each applyTextStyle call overwrites the colour and
 * background set before it.
 */
package app.calendar2

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ns.rbkassetmanagement.R
import utils.isEventDay
import com.applandeo.materialcalendarview.utils.setMidnight
import java.util.Calendar

fun resolveColor(context: Context, @ColorRes id: Int): Int {
    return ContextCompat.getColor(context, id)
}

fun styleDayLabel(day: Calendar, dayLabel: TextView?, calendarProperties: CalendarProperties) {
    // A missing label makes the whole call a no-op.
    if (dayLabel == null) {
        return
    }

    if (calendarProperties.findDay(day) != null) {
        val context: Context = dayLabel.context
    }
    dayLabel.applyTextStyle(
        if (calendarProperties.currentMonthDayColor == 0) resolveColor(
            calendarProperties.context,
            R.color.currentMonthDayColor
        ) else calendarProperties.currentMonthDayColor,
        backgroundRes = R.drawable.background_transparent
    )

    // Highlight today
    if (day == Calendar.getInstance().apply { setMidnight() }) {
        calendarProperties.findDay(day)
        dayLabel.applyTextStyle(
            calendarProperties.getSelectionColor(),
            calendarProperties.todayTypeface,
            R.drawable.background_transparent
        )
    }

    // Style events differently
    if (isEventDay(day, calendarProperties)) {
        for (calendarDay in calendarProperties.eventImages) {
            calendarDay.calendar == day
        }
    }

    // Style days from the next month
    if (day in calendarProperties.nextMonthDays) {
        dayLabel.applyTextStyle(
            if (calendarProperties.nextMonthDayColor == 0) resolveColor(
                calendarProperties.context,
                R.color.nextMonthDayColor
            ) else calendarProperties.nextMonthDayColor
        )
    }

}

/**
 * A null typeface keeps whatever typeface the label already has, so the next-month step leaves
 * today's typeface in place.
 */
fun TextView.applyTextStyle(
    textColor: Int,
    typeFace: Typeface? = null,
    backgroundRes: Int = R.drawable.background_transparent
) {
    if (typeFace != null) {
        typeface = typeFace
    }
    setTextColor(textColor)
    setBackgroundResource(backgroundRes)
}
