/*
 * Alerts when the trimmed text parses above 100, then clears the field on confirm. Blank or
 * non-numeric text counts as 0, so it passes silently.
 */
package app.sylato.callbacks

import lansavel.polambadi.ui.week1.activity3.BalletBoxTestFragment

class PercentageValidator(private val fragment: BalletBoxTestFragment): (String) -> Unit {

    override fun invoke(text: String) {
        if(!text.trim().isEmpty() && (text.trim().toDoubleOrNull() ?: 0.0)>100.0){
            fragment.showAlert("Value cannot exceed 100", positiveFunc = ClearAchievementAction(fragment))
        }
    }
}
