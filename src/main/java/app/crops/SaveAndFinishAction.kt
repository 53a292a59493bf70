/*
 * Callback that stores tab_key = 1 in Prefs.preference through SaveTabPreference, applies it, and
 * then finishes Week1Activity1.
 */
package app.crops

import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1
import app.functions.NoArgFunction
import app.ui.Prefs
import kotlin.jvm.internal.Lambda

class SaveAndFinishAction(private val activity: Week1Activity1) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val editor = Prefs.preference.edit()
        SaveTabPreference.invoke(editor).apply()
        activity.finish()
    }
}
