/*
 * Hides the given fragment's progress indicator whenever it is run as a Runnable.
 */
package activities.home

class ActivityRefreshTask(private val fragment: RunningActivitiesFragment): Runnable {
    override fun run() {
        fragment.hideProgress()
    }
}
