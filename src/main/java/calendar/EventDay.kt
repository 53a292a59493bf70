/*
 * Pairs a Calendar day with an EventImage style. Only calendar is a primary constructor property,
 * so equals and hashCode compare the date alone and ignore style. init runs clearTime for every
 * instance, and the public constructor then sets a drawable style.
 */
package calendar

import androidx.annotation.DrawableRes
import app.calendar2.EventImage
import utils.clearTime
import java.util.Calendar

data class EventDay private constructor(val calendar: Calendar) {
    var style: EventImage = EventImage.EventImageEmpty

    init {
        calendar.clearTime()
    }

    constructor(calendar: Calendar, @DrawableRes drawableRes: Int) : this(calendar) {
        style = EventImage.EventImageResource(drawableRes)
    }
}
