/*
 * Closes the soil test fragment's host activity when invoked as a no-argument callback, by casting
 * that activity to PbBaseActivity.
 */
package app.soil

import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week2.activity1.SoilTestFragment

class ActivityFinishAction(
    private val fragment: SoilTestFragment,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {

    override fun invoke() {
        (fragment.requireActivity() as PbBaseActivity).finish()
    }

}
