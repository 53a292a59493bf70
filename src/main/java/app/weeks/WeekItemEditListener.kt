/*
 * Callback that enables the holder's current row, stores the shown title text as its fromDate, and
 * then redraws that row.
 */
package app.weeks

class WeekItemEditListener(
    private val adapter: WeekListAdapter,
    private val holder: WeekListAdapter.WeekViewHolder
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        adapter.items[holder.adapterPosition]?.toEnabled = true
        adapter.items[holder.adapterPosition]?.fromDate = holder.binding.tvTitle.text.toString()
        adapter.notifyItemChanged(holder.adapterPosition)
    }
}
