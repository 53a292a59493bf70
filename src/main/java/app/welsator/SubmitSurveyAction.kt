package app.welsator

import lansavel.polambadi.data.request.SaveFarmerSurveyRequest
import lansavel.polambadi.ui.week1.activity4.FragmentAddSurvey

/**
 * Holds a prepared request, and invoking it goes through the same view model save call that the
 * save action uses.
 */
class SubmitSurveyAction(private val fragment:FragmentAddSurvey,
                         private val request: SaveFarmerSurveyRequest):()->Unit {
    override fun invoke() {
        fragment.mSurveyViewModel.saveSurvey(request)
    }
}
