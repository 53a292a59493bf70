/*
 * Runs the host activity's back press when invoked, for callers expecting a () -> Any.
 */
package app.obrelix.callbacks

import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoHomeFragment

class BackPressAction(private val fragment: PSTwoHomeFragment) : () -> Any {

    override fun invoke(): Any = (fragment.requireActivity() as PbBaseActivity).onBackPressed()
}
