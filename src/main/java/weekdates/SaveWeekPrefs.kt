/*
 * Writes the first week's formatted start date under "fsd" and its end date under "fed", then
 * returns the same editor for chaining.
 */
package weekdates

import android.content.SharedPreferences
import lansavel.polambadi.data.response.RbkWeekListItem
import app.ui.formatDate

class SaveWeekPrefs(private val weeks: ArrayList<RbkWeekListItem?>) : ((SharedPreferences.Editor) -> SharedPreferences.Editor) {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        // The end date is the extension date when one is set, otherwise the to-date. An empty list
        // makes first() throw.
        return editor.putString("fsd", weeks.first()?.fromDate.formatDate()).putString("fed", (if (weeks.first()?.extensionDate.isNullOrEmpty()) weeks.first()?.toDate else weeks.first()?.extensionDate).formatDate())
    }
}
