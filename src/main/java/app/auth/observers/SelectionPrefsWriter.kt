/*
 * Editor step that writes the selected crop id into a SharedPreferences edit and returns the
 * editor.
 */
package app.auth.observers

import android.content.SharedPreferences
import lansavel.polambadi.ui.authentication.CropSelectionActivity

/**
 * Stores the crop the server accepted for the season (pb/season/start) as "cropId".
 */
class SelectionPrefsWriter(private val activity: CropSelectionActivity) :
    (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        // A null selection stores 0.
        return editor.putInt("cropId", activity.selectedCropId ?: 0)
    }
}
