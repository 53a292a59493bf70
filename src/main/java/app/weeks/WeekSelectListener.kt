/*
 * Handles taps on weeks in the completed-weeks list: a skipped week only shows an alert, while any
 * other week is recorded in preferences and opens the activities screen.
 */
package app.weeks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.data.response.RbkWeekListItem
import app.ui.Prefs
import com.ns.rbkassetmanagement.R

class WeekSelectListener(private val fragment: CompletedWeeksFragment)
    : WeekListAdapter.OnWeekClickListener{

    override fun onWeekSelected(item: RbkWeekListItem?) {

        if (item?.isSkipped == true) {
            fragment.showAlert(fragment.getString(R.string.skipped_week_msg))
        } else {
            // The flag and the week id are saved before navigation is triggered.
            Prefs.save(ReadAccessSaver)
            Prefs.save(WeekIdSaver(item))
            fragment.findNavController()
                .navigate(ActionOnlyNavDirections(R.id.action_weeksFragment_to_activitiesFragment))
        }
    }
    override fun onWeekAction(item: RbkWeekListItem?, position: Int) {
    }

}
