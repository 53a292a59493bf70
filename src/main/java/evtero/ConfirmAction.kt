/*
 * A no-argument callback that hands showMessage a block, which shows progress and launches
 * DeleteEvteRoCoroutine for the stored index in the view model's scope with its exception handler.
 */
package evtero

import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import kotlinx.coroutines.launch

class ConfirmAction(private val fragment: AgroEcoSystemAnalysisFragment, private val index: Int) : () -> Unit {

    override fun invoke() {
        fragment.showMessage {
            fragment.apply {
                showProgress()
                viewModel.scope.launch(viewModel.exceptionHandler, block = { DeleteEvteRoCoroutine(
                        index, viewModel)() }
                )
            }
        }
    }

}
