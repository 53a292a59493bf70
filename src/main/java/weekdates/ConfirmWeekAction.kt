/*
 * When invoked, passes an UpdateWeekDateAction for the held week item to the activity's
 * runIfOnline, so the date update runs behind that online check.
 */
package weekdates

import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.ui.obrelix.WeekDatesConfigurationActivity

class ConfirmWeekAction(
    private val activity: WeekDatesConfigurationActivity,
    private var item: RbkWeekListItem?
) : (() -> Unit) {
    override fun invoke() {
        activity.runIfOnline(
            networkFun = UpdateWeekDateAction(
                activity,
                item
            )
        )
    }

}
