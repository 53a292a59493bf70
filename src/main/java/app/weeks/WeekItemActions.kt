/*
 * Turns taps on week rows into actions on the fragment it is built with. Selecting a week either
 * shows an alert or, for a running week, stores its id in preferences and navigates to activities.
 * The action button asks the user to confirm the week's dates and then sends an update request
 * through the fragment's dates view model. All state it reads and writes (enabled, hasRunningWeek,
 * noteBuilder, selectedPosition) lives on that fragment.
 */
package app.weeks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.data.request.UpdateWeekDateRequest
import lansavel.polambadi.data.response.RbkWeekListItem
import com.ns.rbkassetmanagement.R
import app.ui.Prefs
import app.ui.toIsoDate

class WeekItemActions(
    private val fragment: RunningWeeksFragment
): WeekListAdapter.OnWeekClickListener {
    override fun onWeekSelected(item: RbkWeekListItem?) {
        if (!item?.fromDate.isNullOrEmpty() && !item?.toDate.isNullOrEmpty()) {
            if (fragment.enabled.not()) {
                // When enabled is false every week is blocked. A weekId above 4 with an empty
                // noteBuilder gives prev_weeks_alert (weekId 5 with no notes, for example), while
                // a weekId of 4 or less, or a non-empty noteBuilder, gives groups_creation_alert.
                val alert =
                    if ((item?.weekId ?: 0) > 4 && fragment.noteBuilder.isNotEmpty()) {
                        fragment.getString(R.string.groups_creation_alert)
                    } else {
                        if ((item?.weekId ?: 0) > 4)
                            fragment.getString(R.string.prev_weeks_alert)
                        else
                            fragment.getString(R.string.groups_creation_alert)
                    }

                fragment.showAlert(alert)
            } else if ((fragment.hasRunningWeek.not()
                        || item?.isSkipped == true).not()
            ) {
                // This branch is reached only when hasRunningWeek is true and the item is not
                // skipped. Only a RUNNING status navigates, and a null id would throw at the !!
                // below.
                if (item != null) {
                    if (item.fromDate != null && item.toDate != null &&
                        item.status == "RUNNING"
                    ) {
                        Prefs.preference.edit().putInt("weekId", item.id!!).apply()
                        fragment.findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.action_weeksFragment_to_activitiesFragment))
                        Prefs.preference.edit().putBoolean("wpe", false).apply()
                    }
                }
            } else if (item?.isSkipped == true) {
                fragment.showAlert(fragment.getString(R.string.skipped_week_msg))
            }
        }
        // This check runs even when the dates are missing. A null status compares unequal, so wpe
        // is left unchanged.
        if (item?.status.equals("COMPLETED")) {
            Prefs.preference.edit().putBoolean("wpe", true).apply()
        }

    }

    override fun onWeekAction(
        item: RbkWeekListItem?,
        position: Int
    ) {
        fragment.selectedPosition = position
        val message = fragment.getString(
            R.string.freeze_week_message, "${item?.fromDate}-${item?.toDate}"
        )
        val yes = fragment.getString(R.string.yes)
        val no = fragment.getString(R.string.no)
        // Declining resets the fragment's selected dates. Confirming goes through showMessage
        // before the request is built, so nothing is sent until that step runs.
        fragment.showAlert(message, positiveText = yes, negativeText = no, negativeFunc = {
            fragment.resetSelectedWeekDates()
        }) {
            fragment.showMessage {
                val request = UpdateWeekDateRequest()
                request.id = item?.id
                request.fromDate = item?.fromDate.toIsoDate()
                request.toDate = item?.toDate.toIsoDate()
                request.weekId = item?.weekId
                request.seasonId = Prefs.preference.getInt("seasonId", 0)
                fragment.mDatesViewModel.updateWeekDates(request)
                fragment.showProgress()
            }
        }
    }
}
