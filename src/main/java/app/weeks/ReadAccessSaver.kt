/*
 * Preference edit that sets the wpe flag to true and returns the editor.
 */
package app.weeks

import android.content.SharedPreferences

internal object ReadAccessSaver : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putBoolean("wpe", true)
    }
}
