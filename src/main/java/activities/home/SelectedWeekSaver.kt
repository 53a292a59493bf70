/*
 * An editor step that writes the week at the fragment's selectedIndex into preferences as a
 * display name and a one-based index. It returns the editor so it can be chained before the caller
 * applies it.
 */
package activities.home

import android.content.SharedPreferences
import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi
import app.ui.orEmpty

class SelectedWeekSaver(
    private val items: ArrayList<RbkWeekListItem>,
    private val fragment: ActivitiesFragmentPolambadi
): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = with(editor){
        // With no week at fragment.selectedIndex nothing is stored; selected_week stores it plus
        // one, e.g. 0 becomes 1.
        val item = items.getOrNull(fragment.selectedIndex) ?: return@with this
        // Replaces every "OBRELIX" in the name with "PS".
        putString("weekName", item?.weekName.orEmpty().replace("OBRELIX", "PS"))
        putInt("selected_week", fragment.selectedIndex+1)
    }
}
