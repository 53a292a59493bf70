/*
 * Action that shows progress on an AddNewSubActivityFragment and then launches
 * addSubActivityCoroutine with the stored request in the view model's scope. Failures in the
 * coroutine are routed to viewModel.exceptionHandler.
 */
package app.subactivity

import lansavel.polambadi.data.request.AddSubActivityRequest
import lansavel.polambadi.ui.week2.activity2.AddNewSubActivityFragment
import kotlinx.coroutines.launch

class SaveSubActivityAction(
    private val fragment: AddNewSubActivityFragment,
    private val request: AddSubActivityRequest
) : () -> Unit {
    override fun invoke() {
        fragment.showProgress()
        with(fragment){
            viewModel.scope
                .launch(viewModel.exceptionHandler) {
                    addSubActivityCoroutine(
                        request,
                        viewModel
                    )
                }
        }
    }
}
