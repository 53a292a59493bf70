/*
 * Used as an editor transform: it puts the serialized crop response on the given editor and
 * returns that same editor, so calls can chain. Nothing is stored until the caller applies or
 * commits the editor.
 */
package app.home.add

import android.content.SharedPreferences
import app.ui.toJson
import lansavel.polambadi.data.response.CropsResponse

/**
 * Keeps the crop list (pb/crops) as JSON under "cropList", where the crop rows of the farmer
 * screens read it (CropDetailAdapter).
 */
class SaveCropsAction(private val body: CropsResponse) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putString("cropList", body.toJson())
    }
}
