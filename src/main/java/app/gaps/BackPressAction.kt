/*
 * Callback that hands back handling to the host activity; an activity that is not a PbBaseActivity
 * makes the cast throw.
 */
package app.gaps

import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week1.activity5.ProductionInterventionFragment

class BackPressAction(val fragment: ProductionInterventionFragment) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as PbBaseActivity).onBackPressed()
    }
}
