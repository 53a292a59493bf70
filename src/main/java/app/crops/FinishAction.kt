/*
 * No-argument callback that calls finish on Week1Activity1 when invoked.
 */
package app.crops

import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1
import app.functions.NoArgFunction
import kotlin.jvm.internal.Lambda

class FinishAction(private val activity: Week1Activity1) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = activity.finish()
}
