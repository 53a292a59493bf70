/*
 * Forwards to the hosting activity's back press, and the cast requires that activity to be a
 * PbBaseActivity.
 */
package app.welsator

import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week1.activity4.WelsaTorFragment

class GoBackAction(private val fragment: WelsaTorFragment):()->Unit {
    override fun invoke() {
       (fragment.requireActivity() as PbBaseActivity).onBackPressed()
    }
}
