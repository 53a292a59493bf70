/*
 * Action that launches saveSubActivityCoroutine with the stored SaveSubActivity in the fragment's
 * view model scope, then shows progress.
 */
package app.subactivity

import lansavel.polambadi.data.request.SaveSubActivity
import lansavel.polambadi.ui.week2.activity2.AddSubActivityFragment
import kotlinx.coroutines.launch

class SaveSubActivityLambda(
    private val fragment: AddSubActivityFragment,
    private val activity: SaveSubActivity
) : () -> Unit {

    override fun invoke() {
        with(fragment){
            viewModel.scope
                .launch(viewModel.exceptionHandler) {
                    // The label is needed here. Inside with(fragment), a plain `activity` would
                    // resolve to the fragment's own activity property.
                    saveSubActivityCoroutine(this@SaveSubActivityLambda.activity, viewModel)
                }
            showProgress()
        }
    }
}
