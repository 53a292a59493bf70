/*
 * An editor step that records the chosen week. It stores the fragment's pendingPosition as weekId
 * and selectedIndex plus one as selected_week. It also stores the item's name and whether its
 * status is exactly "COMPLETED".
 */
package activities.home

import android.content.SharedPreferences
import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi
import app.ui.orEmpty

class WeekSelectionSaver(
    private val fragment: ActivitiesFragmentPolambadi,
    private val item: RbkWeekListItem
): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = with(editor){
        putInt("weekId", fragment.pendingPosition)
        putInt("selected_week", fragment.selectedIndex + 1)
        // Shortens "OBRELIX" to "PS" in the stored label, e.g. "OBRELIX 1" becomes "PS 1".
        putString("weekName", item.weekName.orEmpty().replace("OBRELIX", "PS"))
        // This comparison is case-sensitive, unlike the week_three_completed savers.
        putBoolean("wpe", item.status.equals("COMPLETED"))
    }
}
