package activities.home

import android.content.SharedPreferences
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi

class FarmerCountSaver(
    private val fragment: ActivitiesFragmentPolambadi
): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    /**
     * Stores the fragment's presentFarmerCount as it is at the moment of invocation.
     */
    override fun invoke(editor: SharedPreferences.Editor) = editor.putInt("fat", fragment.presentFarmerCount)
}
