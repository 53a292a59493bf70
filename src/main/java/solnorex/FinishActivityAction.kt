/*
 * Closes the activity that hosts the fragment when invoked.
 */
package solnorex

import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week3.act_one_agroeco.CreateAgroEcoByGroupFragment

class FinishActivityAction(val fragment: CreateAgroEcoByGroupFragment) : () -> Unit {

    /**
     * requireActivity throws if the fragment is detached, and the cast fails if the host is not a
     * PbBaseActivity.
     */
    override fun invoke() {
        (fragment.requireActivity() as PbBaseActivity).finish()
    }

}
