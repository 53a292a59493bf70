/*
 * Array adapter that draws one calendar cell per Date, styling an optional icon and a required
 * label from CalendarProperties and from the selection kept in calendarView.properties. getView
 * turns the item into a GregorianCalendar and draws an event icon when swiping is enabled. It then
 * picks one label style in order: selected day, selectable day outside the displayed month or
 * range, previous-month day, then styleDayLabel. isInDisplayedMonthAndRange joins the month check
 * with the optional min and max dates, and both the icon dimming and the label choice use it.
 */
package app.calendar.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.calendar.util.isToday
import app.calendar2.CalendarProperties
import app.calendar2.EventImage
import app.calendar2.SelectedDay
import app.calendar2.applyDayColors
import app.calendar2.resolveColor
import app.calendar2.styleDayLabel
import com.applandeo.materialcalendarview.exceptions.InvalidCustomLayoutException
import com.ns.rbkassetmanagement.R
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * The list must not be null, because it is forced with !! when passed to ArrayAdapter.
 * properties.dayLayoutId is also the layout inflated in getView.
 */
class CalendarDayAdapter(
    context: Context,
    val calendarView: CalendarView,
    val properties: CalendarProperties,
    objects: List<Date?>?,
    month: Int
) : ArrayAdapter<Date?>(context, properties.dayLayoutId, objects!!) {

    /**
     * A month below JANUARY (0) becomes DECEMBER (11), so -1 maps to 11; larger values are kept as
     * given.
     */
    val displayedMonth: Int = if (month < Calendar.JANUARY) Calendar.DECEMBER else month

    /**
     * Both bounds are inclusive: a day equal to minDate passes, because it is not before minDate.
     * A null bound skips its check.
     */
    fun isInDisplayedMonthAndRange(calendar: Calendar): Boolean {
        return calendar[Calendar.MONTH] == displayedMonth &&
                (properties.minDate == null || !calendar.before(properties.minDate)) &&
                (properties.maxDate == null || !calendar.after(properties.maxDate))
    }

    /**
     * An existing convertView is reused; otherwise the layout is inflated without attaching to the
     * parent.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view =
            convertView ?: LayoutInflater.from(context).inflate(properties.dayLayoutId, parent, false)

        val calendar = GregorianCalendar()
        // A null item throws here because of !!.
        calendar.time = getItem(position)!!

        val dayIcon = view.findViewById<ImageView?>(R.id.dayIcon)
        if (dayIcon != null) {
            if (properties.swipeEnabled) {
                // Events are matched with Calendar equality, so only an event whose calendar
                // equals this cell's exactly gets the icon.
                val eventDay = properties.eventImages.firstOrNull { it.calendar == calendar }
                // Image and alpha are reset first so that a reused view does not keep the previous
                // cell's icon or dimming.
                dayIcon.setImageDrawable(null)
                dayIcon.alpha = 1f

                if (eventDay != null)
                {
                    when(eventDay.style)
                    {
                        is EventImage.EventImageDrawable -> {
                            dayIcon.setImageDrawable(null)
                        }
                        is EventImage.EventImageResource -> {
                            dayIcon.setImageResource((eventDay.style as EventImage.EventImageResource).drawableRes)
                        }
                        is EventImage.EventImageEmpty -> {

                        }
                    }

                    // A day outside the displayed month or range, or listed in previousMonthDays,
                    // is drawn at 0.12 alpha.
                    if (!isInDisplayedMonthAndRange(calendar) ||
                        properties.previousMonthDays.contains(calendar)
                    ) {
                        dayIcon.alpha = 0.12f
                    }
                }
            } else {
                // With swiping disabled, the icon is hidden for every cell.
                dayIcon.visibility = View.GONE
            }
        }

        // The layout must contain dayLabel, or getView throws.
        val dayLabel = view.findViewById<TextView>(R.id.dayLabel)
            ?: throw InvalidCustomLayoutException.e

        // Days outside the displayed month or range reach these styles only when selection is
        // enabled; otherwise they fall to the other-month color below.
        if (isInDisplayedMonthAndRange(calendar) || properties.selectionEnabled) {
            when {
                // Needs a non-zero headerColor, this day among the selected days, and either
                // selection enabled or the displayed month.
                properties.headerColor != 0 &&
                        calendarView.properties.selectedDays.contains(
                            SelectedDay(calendar)
                        )
                        && (properties.selectionEnabled || calendar[Calendar.MONTH] == displayedMonth) -> {
                    // The first selected day with an equal calendar gets this label as its view.
                    calendarView.properties.selectedDays.firstOrNull {
                        it.calendar == calendar
                    }?.view = dayLabel

                    // The lookup result is not applied to the label
                    if (properties.findCustomDay(calendar) != null) {
                        dayLabel.context
                    }

                    // A zero selectedLabelColor falls back to white. The background is then tinted
                    // with MULTIPLY by previousMonthDayColor, or by defaultColor when that is
                    // zero.
                    dayLabel.also {
                        it.applyDayColors(
                            properties.selectedLabelColor
                                .takeIf { color -> color != 0 }
                                ?: properties.context.resolveColor(android.R.color.white),
                            background = properties.selectedDayBackground
                        )
                        (it.background
                            .setColorFilter(
                                properties.previousMonthDayColor
                                    .takeIf { color -> color != 0 }
                                    ?: properties.context.resolveColor(R.color.defaultColor),
                                PorterDuff.Mode.MULTIPLY
                            ))
                    }
                }
                // Here a selected day is left unstyled, which happens when headerColor is 0; an
                // unselected one gets otherMonthLabelColor, or nextMonthDayColor when that is
                // zero.
                !isInDisplayedMonthAndRange(calendar) && properties.selectionEnabled -> {
                    if (!calendarView.properties.selectedDays.contains(SelectedDay(calendar))) {
                        dayLabel.also {
                            it.applyDayColors(
                                properties.otherMonthLabelColor
                                    .takeIf { color -> color != 0 }
                                    ?: properties.context.resolveColor(R.color.nextMonthDayColor)
                            )
                        }
                    }
                }
                // Checked before today, so a previous-month day that is also today keeps this
                // color.
                properties.previousMonthDays.contains(calendar) -> {


                    dayLabel.also {
                        it.applyDayColors(
                            properties.previousMonthDaysLabelColor
                                .takeIf { color -> color != 0 }
                                ?: properties.context.resolveColor(R.color.nextMonthDayColor)
                        )
                    }
                }
                // Today and the default case make the same styleDayLabel call.
                calendar.isToday(properties) -> {
                    dayLabel.also { styleDayLabel(calendar, it, properties) }
                }
                else -> {
                    dayLabel.also { styleDayLabel(calendar, it, properties) }
                }
            }
        } else {

            // Reached only for a day outside the month or range while selection is disabled.
            dayLabel.also {
                it.applyDayColors(
                    properties.otherMonthLabelColor
                        .takeIf { color -> color != 0 }
                        ?: properties.context.resolveColor(R.color.nextMonthDayColor)
                )
            }
        }

        // Set day typeface
        dayLabel.typeface = properties.dayTypeface

        // Set day text

        dayLabel.text = calendar[Calendar.DAY_OF_MONTH].toString()

        // Typeface and day-of-month text are set whatever style branch ran.
        return view
    }

}
