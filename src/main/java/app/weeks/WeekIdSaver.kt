/*
 * Stores the week's id under weekId; the !! makes it throw when the item or its id is null.
 */
package app.weeks

import android.content.SharedPreferences
import lansavel.polambadi.data.response.RbkWeekListItem

internal class WeekIdSaver (val item: RbkWeekListItem?) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putInt("weekId", item?.id!!)
    }

}
