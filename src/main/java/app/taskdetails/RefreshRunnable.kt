package app.taskdetails

/**
 * The fetch task details runnable
 */
internal class RefreshRunnable(
    private val fragment: TaskDetailsFragment
) : Runnable {
    /**
     * Reloads task details; it is posted after a successful status change.
     */
    override fun run() {
        fragment.fetchTaskDetails()
    }
}
