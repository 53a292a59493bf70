/*
 * Puts the season item's preliminaryId into the editor under "preliminary_activity_id", using 0
 * when it is null. It returns the same editor for chaining, and nothing is saved until the caller
 * applies or commits.
 */
package app.melnero.mapping

import android.content.SharedPreferences
import lansavel.polambadi.data.response.SeasonItem
import kotlin.jvm.internal.Lambda

internal class SavePreliminaryIdLambda(val item: SeasonItem) :
    Lambda<SharedPreferences.Editor>(1), (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putInt("preliminary_activity_id", item.preliminaryId ?: 0)
    }

}
