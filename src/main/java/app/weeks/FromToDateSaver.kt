/*
 * Writes the first week's start date under fsd and its end date under fed, using extensionDate
 * when it is non-empty and otherwise toDate; with an empty list both values come from null.
 */
package app.weeks

import android.content.SharedPreferences
import lansavel.polambadi.data.response.RbkWeekListItem
import app.ui.checkNull

internal class FromToDateSaver(val weeks: ArrayList<RbkWeekListItem?>) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        editor.putString("fsd", weeks.firstOrNull()?.fromDate.checkNull())
        return editor.putString("fed",
                (if(weeks.firstOrNull()?.extensionDate.isNullOrEmpty())
                    weeks.firstOrNull()?.toDate
                else
                    weeks.firstOrNull()?.extensionDate).checkNull())
    }
}
