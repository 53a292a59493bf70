/*
 * Shows progress, builds an UpdateWeekDateRequest from the held week with both dates converted by
 * toIsoDate, and sends it through the activity's dates view model. A null item leaves id, dates
 * and weekId built from null.
 */
package weekdates

import lansavel.polambadi.data.request.UpdateWeekDateRequest
import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.ui.obrelix.WeekDatesConfigurationActivity
import kotlinx.coroutines.launch
import app.ui.Prefs
import app.ui.toIsoDate

class UpdateWeekDateAction(private val activity: WeekDatesConfigurationActivity, private var item: RbkWeekListItem?) : (() -> Unit) {
    override fun invoke() {
        activity.showProgress()
        val request = UpdateWeekDateRequest()
        request.id = item?.id
        var date = item?.fromDate.toIsoDate()
        request.fromDate = date
        date = item?.toDate.toIsoDate()
        request.toDate = date
        request.weekId = item?.weekId
        // Falls back to season 0 when no "seasonId" is stored.
        request.seasonId = Prefs.preference.getInt("seasonId", 0)
        val datesViewModel = activity.mDatesViewModel
        datesViewModel.updateWeekDates(request)
    }
}
