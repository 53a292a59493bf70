/*
 * Writes week_three_completed as whether the item's status equals "COMPLETED", ignoring case; a
 * null item or status stores false.
 */
package activities.home

import android.content.SharedPreferences
import lansavel.polambadi.data.response.RbkWeekListItem

class WeekCompletionSaver(
    private val item: RbkWeekListItem?
): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putBoolean(
        "week_three_completed",
        item?.status.equals("COMPLETED",true))
}
