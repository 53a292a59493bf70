/*
 * Returns the given preferences editor after putting the integer 50 under aab_task_limit.
 */
package app.task.create

import android.content.SharedPreferences

object AabLimitEditor : Function1<SharedPreferences.Editor, SharedPreferences.Editor> {
    override operator fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor =
        editor.putInt("aab_task_limit", 50)
}
