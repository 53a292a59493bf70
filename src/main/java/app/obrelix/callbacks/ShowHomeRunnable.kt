package app.obrelix.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoHomeFragment

/**
 * Turns editing back on, refreshes the fragment's button states, then reloads the survey, in that
 * order.
 */
class ShowHomeRunnable(private val fragment: PSTwoHomeFragment) : Runnable {

    override fun run() {
        fragment.allowEdit = true
        fragment.updateButtonStates()
        fragment.loadSurvey()
    }
}
