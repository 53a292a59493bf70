/*
 * Reads the stored weekId (0 if absent) and launches getWeeksDetails for it in the fragment view
 * model's scope.
 */
package activities.home

import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi
import app.ui.Prefs
import app.weeks.getWeeksDetails
import kotlinx.coroutines.launch

class LoadWeekIdAction(private val fragment: ActivitiesFragmentPolambadi): () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            val weekId = Prefs.preferences.getInt("weekId", 0)
            // Failures in the load go to exceptionHandler.
            scope.launch(exceptionHandler) {
                getWeeksDetails(weekId, this@run)
            }
        }
    }
}
