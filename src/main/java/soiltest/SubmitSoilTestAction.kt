/*
 * Each invoke shows the fragment's progress, then hands the same prepared request to
 * mSoilTestViewModel, so invoking it twice sends the form twice.
 */
package soiltest

import lansavel.polambadi.data.request.AddSoilTestResultRequest
import lansavel.polambadi.ui.week2.activity1.FragmentAddSoilTestResult

/**
 * Sends the soil-test result form; the answer arrives on the view model's submit result.
 */
class SubmitSoilTestAction(
    private val fragment: FragmentAddSoilTestResult,
    private val request: AddSoilTestResultRequest
) : () -> Unit {
    override fun invoke() {
        fragment.showProgress()
        fragment.mSoilTestViewModel.addSoilTestResult(request)
    }
}
