package app.taskdetails

import com.ns.rbkassetmanagement.domain.networking.request.CheckListSubmitRequest

/**
 * The submit checklist action
 */
internal class SubmitChecklistAction(
    private val fragment: TaskDetailsFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment.mViewModel) {
            // Without a task, empty ids are sent instead of aborting the request.
            val id = fragment.task?.actId.orEmpty()
            val taskId = fragment.task?.id.orEmpty()
            // The comment is the rbkId stored by the details load, or empty if that load has not
            // run.
            val request = CheckListSubmitRequest(id, taskId, checklistAnswers, fragment.comment)
            // The next punch-out goes to the location check; a refused checklist clears it again
            // (StatusResponseHandler).
            fragment.hasSubmitted = true
            completeTask(request)
        }
    }
}
