/*
 * Hides the edit button on task-details when the loaded task's activity type matches the AAC
 * string, ignoring case; it is posted as a delayed Runnable.
 */
package app.taskdetails

import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetails
import app.ui.hide

/**
 * The update edit button on task-details
 */
internal class EditFabUpdater(
    private val details: TaskDetails,
    private val fragment: TaskDetailsFragment
) : Runnable {
    override fun run() {
        val isAAC = details.mActType.equals(
            fragment.getString(R.string.str_rbk_aac),
            true
        )
        // This only ever hides the button, so a non-AAC task leaves the edit button as it was.
        if (isAAC) fragment.mBinding.fabEdit.hide()
    }
}
