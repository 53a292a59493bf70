/*
 * Handles a to-date change for one row. It reads the date from the row's status view, not from the
 * callback argument, and stores it on the item. It locks the week when that date is before the
 * current date, disables both date fields, notifies the listener and redraws every row.
 */
package app.weeks

import app.ui.currentDate2
import app.ui.parseDate

class ToDateChangeHandlerAlt(
    private val adapter: WeekListAdapter,
    private val holder: WeekListAdapter.WeekViewHolder,
    private val listener: WeekListAdapter.OnWeekClickListener
) : (String) -> Unit {

    override fun invoke(it: String) {
        adapter.items[holder.adapterPosition]?.toDate =
            holder.binding.tvStatus.text.toString()
        // The !! throws if the item is null or the text does not parse to a date.
        adapter.items[holder.adapterPosition]?.weekLocked =
            parseDate(adapter.items[holder.adapterPosition]?.toDate)?.before(
                currentDate2()
            )!!
        adapter.items[holder.adapterPosition]?.fromEnabled = false
        adapter.items[holder.adapterPosition]?.toEnabled = false
        listener.onWeekAction(adapter.items[holder.adapterPosition], holder.adapterPosition)
        adapter.notifyDataSetChanged()
    }
}
