/*
 * Asks the farmers attendance view model for the group farmer list, using the rbk and preliminary
 * activity ids stored in preferences, each 0 when absent.
 */
package app.nortedex

import lansavel.polambadi.ui.week3.activity4.NorteDexFragment
import app.ui.Prefs

class SaveAttendanceAction(private val fragment: NorteDexFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.farmersAttendanceViewModel
        val rbkActivityId = Prefs.preference.getInt("rbk_activity_id", 0)
        val preliminaryActivityId = Prefs.preference.getInt("preliminary_activity_id", 0)
        viewModel.getGroupFarmerList(rbkActivityId, preliminaryActivityId)
    }
}
