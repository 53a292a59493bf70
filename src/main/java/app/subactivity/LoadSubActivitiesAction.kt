package app.subactivity

import lansavel.polambadi.ui.week2.activity2.SubActivitesFragment
import kotlinx.coroutines.launch

/**
 * Represents an action to be executed to load sub activities from the API.
 *
 * @param fragment the current [SubActivitesFragment]
 */
class LoadSubActivitiesAction(private val fragment: SubActivitesFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.showProgress()
        val vm = fragment.viewModel
        val rbkActivityId = fragment.rbkActivityId
        // The view model's handler turns a failure into an error on saveResult instead of crashing
        // the app.
        vm.coroutineScope.launch(vm.exceptionHandler) {
            vm.fetchSubmitSubActivity(rbkActivityId)
        }
    }

}
