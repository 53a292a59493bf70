/*
 * Writes the given date under the last_task_date key on a preferences editor, which the caller
 * must still apply or commit.
 */
package app.task.create

import android.content.SharedPreferences

class SaveLastTaskDate(private val todayDate: String) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putString("last_task_date", todayDate)
    }
}
