/*
 * Holds a prepared save request, and invoking it passes that request to the fragment's survey view
 * model save call.
 */
package app.welsator

import lansavel.polambadi.data.request.SaveFarmerSurveyRequest
import lansavel.polambadi.ui.week1.activity4.FragmentAddSurvey

class SaveSurveyAction(private val fragment:FragmentAddSurvey,
                       private val request: SaveFarmerSurveyRequest):()->Unit {
    override fun invoke() {
        fragment.mSurveyViewModel.saveSurvey(request)
    }
}
