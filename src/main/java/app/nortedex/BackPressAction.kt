/*
 * Forwards a back press to the host activity; the cast throws if the activity is not a
 * PbBaseActivity.
 */
package app.nortedex

import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week3.activity4.NorteDexFragment

class BackPressAction(private val fragment: NorteDexFragment) : Function0<Unit> {
    override fun invoke() {
        (fragment.requireActivity() as PbBaseActivity).onBackPressed()
    }
}
