/*
 * Models the image for an event day as one of three cases: none, a drawable resource id, or a
 * drawable case.
 */
package app.calendar2

import androidx.annotation.DrawableRes

sealed class EventImage {
    object EventImageEmpty : EventImage()
    data class EventImageResource(@DrawableRes val drawableRes: Int) : EventImage()
    class EventImageDrawable protected constructor() : EventImage() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Any two EventImageDrawable instances compare equal, whatever else differs.
            return other is EventImageDrawable
        }

        // The drawable is always null here, so hashing it fails
        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "EventImageDrawable(drawable=null)"
        }
    }
}
