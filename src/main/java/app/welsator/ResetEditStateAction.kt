/*
 * Clears the fragment's deleting flag, then hands showMessage a block that shows progress and
 * requests the surveys again for the fragment's mode and navigation type.
 */
package app.welsator

import lansavel.polambadi.ui.week1.activity4.WelsaTorFragment
import dialogs.BaseFragment

class ResetEditStateAction(private val fragment:WelsaTorFragment):()->Unit {
    override fun invoke() {
        fragment.isDeleting=false
        fragment.showMessage {
            fragment.showProgress()
            // reload the survey list
            fragment.welsaTorViewModel.getPolambadiFarmerSurveys(fragment.mode, fragment.navArgs.type)
        }
    }
}
