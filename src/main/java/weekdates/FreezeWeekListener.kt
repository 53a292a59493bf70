/*
 * Handles clicks from the week list: a week action records its position and opens a yes/no dialog
 * naming the week's date range. Yes runs ConfirmWeekAction behind runIfOnline, and no resets the
 * selected week. Selecting a week does nothing.
 */
package weekdates

import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.ui.obrelix.WeekDatesConfigurationActivity
import com.ns.rbkassetmanagement.R
import app.weeks.WeekListAdapter

class FreezeWeekListener(private val activity: WeekDatesConfigurationActivity) : WeekListAdapter.OnWeekClickListener {
    override fun onWeekSelected(item: RbkWeekListItem?) {
    }

    override fun onWeekAction(item: RbkWeekListItem?, position: Int) {
        // The position is stored before the dialog opens so later steps can use it. A null item
        // shows as "null-null" in the message.
        activity.selectedPosition = position
        activity.showMessageDialog(
            message = activity.getString(
                R.string.freeze_week_message,
                "${item?.fromDate}-${item?.toDate}"
            ),
            positiveText = activity.getString(R.string.yes),
            negativeText = activity.getString(R.string.no),
            negativeFunc = FreezeCancelAction(activity),
            positiveFunc = FreezeConfirmAction(activity, item)
        )
    }

    private class FreezeConfirmAction(
        private val activity: WeekDatesConfigurationActivity,
        private var item: RbkWeekListItem?
    ) : (() -> Unit) {
        override fun invoke() {
            activity.runIfOnline(networkFun = ConfirmWeekAction(activity, item))
        }
    }

    private class FreezeCancelAction(
        private val activity: WeekDatesConfigurationActivity
    ) : (() -> Unit) {
        override fun invoke() {
            // Cancelling only resets the selection and sends no request.
            activity.resetSelectedWeek()
        }
    }
}
