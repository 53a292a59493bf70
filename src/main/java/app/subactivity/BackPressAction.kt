package app.subactivity

import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week2.activity2.SubActivitesFragment

/**
 * Represents an action to be executed on back press.
 *
 * @param fragment the current [SubActivitesFragment]
 */
class BackPressAction(private val fragment: SubActivitesFragment) : Function0<Unit> {

    /**
     * Throws ClassCastException if the fragment's host activity is not a PbBaseActivity.
     */
    override fun invoke() = (fragment.requireActivity() as PbBaseActivity).onBackPressed()

}
