/*
 * Editor step for a SharedPreferences edit: it writes the serialized crop response and returns the
 * same editor so more puts can be chained onto it.
 */
package app.auth.observers

import android.content.SharedPreferences
import app.ui.toJson
import lansavel.polambadi.data.response.CropsResponse
import lansavel.polambadi.ui.authentication.CropSelectionActivity

/**
 * Keeps the crop list loaded on the crop selection screen as JSON under "cropList", like
 * SaveCropsAction does on the home screen.
 */
class CropsPrefsWriter(
    private val cropsResponse: CropsResponse,
    private val activity: CropSelectionActivity
) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        // putString replaces any earlier cropList value once the edit is applied.
        return editor.putString("cropList", cropsResponse.toJson())
    }
}
