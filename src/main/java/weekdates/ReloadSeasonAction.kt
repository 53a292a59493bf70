/*
 * Requests the week list again for the season id stored in Prefs, using 0 when none is saved.
 */
package weekdates

import lansavel.polambadi.ui.obrelix.WeekDatesConfigurationActivity
import app.ui.Prefs

class ReloadSeasonAction(private val activity: WeekDatesConfigurationActivity) : (() -> Unit) {
    override fun invoke() {
        activity.mViewModel.getWeeksList(Prefs.preference.getInt("seasonId", 0).toString())
    }

}
