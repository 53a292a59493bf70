/*
 * Dismisses the add-survey screen by popping it off the fragment's navigation back stack.
 */
package app.welsator

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.week1.activity4.FragmentAddSurvey

class DismissSurveyAction(private val fragment: FragmentAddSurvey):()->Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
