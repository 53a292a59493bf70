package app.subactivity

import lansavel.polambadi.ui.week2.activity2.SubActivitesFragment

/**
 * Represents a runnable that enables the sub activities and refreshes their list.
 *
 * @param fragment the current [SubActivitesFragment]
 */
class UpdateSubActivitiesRunnable(private val fragment: SubActivitesFragment) : Runnable {

    override fun run() {
        fragment.mBinding.enabled = true
        fragment.forceRunning = true
        fragment.hideProgress()
        // Each item's enabled flag is recomputed from canEditSubActivities before the adapter
        // receives the list.
        fragment.subActivities?.forEach { it.isEnabled = fragment.canEditSubActivities }
        fragment.subActivitiesAdapter.items = fragment.subActivities
        // A full refresh is used because every row's enabled state may have changed.
        fragment.subActivitiesAdapter.notifyDataSetChanged()
    }

}
