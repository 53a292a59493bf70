/*
 * Marks the task submitted, shows loading and sends completion with the fragment's parameters.
 */
package app.taskdetails

class SubmitDetailsAction(private val fragment: TaskDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.hasSubmitted = true
        fragment.showLoading("")
        fragment.mViewModel.completeTask(fragment.buildParams())
    }
}
