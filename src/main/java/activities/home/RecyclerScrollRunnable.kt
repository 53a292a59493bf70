/*
 * Scrolls the fragment's list to its selectedIndex, read when run executes rather than when
 * constructed.
 */
package activities.home

import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi

class RecyclerScrollRunnable(private val fragment: ActivitiesFragmentPolambadi): Runnable {
    override fun run() = fragment.binding.listRv.scrollToPosition(fragment.selectedIndex)
}
