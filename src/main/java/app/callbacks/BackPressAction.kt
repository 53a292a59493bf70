/*
 * Passes a back press to the PbBaseActivity hosting the fragment when invoked as a no-argument
 * function.
 */
package app.callbacks

import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.obrelix.ps_act_one.PreliminaryGroupsFragment

class BackPressAction(private val fragment: PreliminaryGroupsFragment) : () -> Unit {

    override fun invoke() {
        (fragment.requireActivity() as PbBaseActivity).onBackPressed()
    }
}
