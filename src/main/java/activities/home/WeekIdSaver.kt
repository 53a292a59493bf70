/*
 * Writes the fragment's pendingPosition, not a week's id, under the weekId key, and returns the
 * editor for chaining.
 */
package activities.home

import android.content.SharedPreferences
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi

class WeekIdSaver(private val fragment: ActivitiesFragmentPolambadi): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putInt("weekId", fragment.pendingPosition)
}
