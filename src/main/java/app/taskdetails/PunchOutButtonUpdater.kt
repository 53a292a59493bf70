/*
 * Sets the complete and edit buttons on task-details from the punch-out button's visibility and
 * the task's canComplete value; it runs as a Runnable after the details load.
 */
package app.taskdetails

import androidx.core.view.isVisible
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetails
import app.ui.hide
import app.ui.show

/**
 * Updates the complete and edit buttons on task-details from the punch-out button state
 */
internal class PunchOutButtonUpdater(
    private val fragment: TaskDetailsFragment,
    private val details: TaskDetails
) : Runnable {
    override fun run() {
        with(fragment.mBinding) {
            // When punch-out is visible, only the complete button is hidden and the edit button
            // keeps its state.
            if (btnPunchOut.isVisible) fabComplete.hide()
            else if (details.canComplete == null || details.canComplete != 0L) {
                // A null canComplete counts as completable, and so does any non-zero value such as
                // 1L; only 0L hides both buttons.
                fabEdit.show()
                fabComplete.show()
            } else {
                fabComplete.hide()
                fabEdit.hide()
            }

        }
    }
}
