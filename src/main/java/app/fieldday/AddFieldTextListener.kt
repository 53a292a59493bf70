/*
 * Converts non-blank entered text with toIsoDate into fieldDate. Blank text leaves the previous
 * date unchanged.
 */
package app.fieldday

import lansavel.polambadi.ui.week14.AddFieldActivity
import app.ui.toIsoDate

class AddFieldTextListener(val activity: AddFieldActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.trim().isNotEmpty())
            activity.fieldDate = it.toIsoDate()
    }
}
