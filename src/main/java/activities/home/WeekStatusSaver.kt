/*
 * Writes week_three_completed from the item at position, comparing its status to "COMPLETED" and
 * ignoring case; a position outside the list throws IndexOutOfBoundsException.
 */
package activities.home

import android.content.SharedPreferences
import lansavel.polambadi.data.response.RbkWeekListItem

class WeekStatusSaver(
    private val items: ArrayList<RbkWeekListItem>,
    private val position: Int
): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putBoolean(
        "week_three_completed",
        items[position]?.status.equals("COMPLETED",true))
}
