/*
 * Used as a no-argument callback that pops one entry off the fragment's navigation back stack.
 */
package app.soil

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.week2.activity1.FragmentAddSoilTestResult

/**
 * Leaves the result form for the soil-test list once the saved result is confirmed.
 */
class SoilTestBackAction(private val fragment: FragmentAddSoilTestResult) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
