/*
 * A stateless editor step that writes 50 under "aab_task_limit" and returns the editor for
 * chaining.
 */
package app.task.create

import android.content.SharedPreferences

object TaskLimitEditor : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putInt("aab_task_limit", 50)
    }
}
