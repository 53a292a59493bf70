/*
 * A function object that takes no arguments, usable wherever a () -> Unit is expected. Each call
 * shows progress, then asks the fragment's view model for surveys with its mode and the navigation
 * type.
 */
package app.welsator

import lansavel.polambadi.ui.week1.activity4.WelsaTorFragment

/**
 * Loads the baseline surveys of the activity for the screen's farmer type (pb/farmer-survey/list).
 */
class LoadSurveysAction(private val fragment: WelsaTorFragment) : () -> Unit {
    override fun invoke() {
        fragment.showProgress()
        fragment.welsaTorViewModel.getPolambadiFarmerSurveys(fragment.mode, fragment.navArgs.type)
    }
}
