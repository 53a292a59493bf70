/*
 * Puts the result of currentDate() under last_task_date and returns the editor so calls can chain.
 */
package app.task.create

import android.content.SharedPreferences
import coroutines.CoroutineLauncher.currentDate

object LastTaskDateEditor : Function1<SharedPreferences.Editor, SharedPreferences.Editor> {
    override operator fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor =
        editor.putString("last_task_date", currentDate())
}
