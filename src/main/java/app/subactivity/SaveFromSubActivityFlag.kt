/*
 * Editor transform that writes false under from_sub_activity and returns the editor. It does not
 * commit; the caller must apply it.
 */
package app.subactivity

import android.content.SharedPreferences

object SaveFromSubActivityFlag : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putBoolean("from_sub_activity", false)
    }
}
