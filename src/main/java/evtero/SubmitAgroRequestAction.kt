package evtero

import lansavel.polambadi.data.request.AgroSubmitRequest
import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class SubmitAgroRequestAction(
    private val fragment: AgroEcoSystemAnalysisFragment,
    private val request: AgroSubmitRequest
) : () -> Unit, Lambda<Unit>(0) {
    override fun invoke() {
        // Progress is shown before the launch. The coroutine runs in the view model scope, and a
        // failure reaches the submit result as an error.
        fragment.showProgress()

        fragment.viewModel.submitAgro(request)
    }

}
