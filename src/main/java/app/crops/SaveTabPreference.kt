/*
 * Stateless function that puts 1 under "tab_key" in the given editor and returns that same editor
 * for chaining.
 */
package app.crops

import android.content.SharedPreferences
import app.functions.Function1
import kotlin.jvm.internal.Lambda

object SaveTabPreference : Lambda<SharedPreferences.Editor>(1),
    Function1<SharedPreferences.Editor, SharedPreferences.Editor> {
    override fun invoke(edit: SharedPreferences.Editor): SharedPreferences.Editor =
        edit.putInt("tab_key", 1)
}
