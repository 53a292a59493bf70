/*
 * Handles a tap on a gap row: a saved gap (non-null id) is reported to the listener by adapter
 * position, while an unsaved one is removed from the adapter's list directly.
 */
package app.gaps

import androidx.appcompat.widget.AppCompatTextView
import lansavel.polambadi.data.request.PgiListItem

class GapClickHandler(
    val pgiListItem: PgiListItem,
    val clickListener: PgiListAdapter.GapClickListener,
    val viewHolder: PgiListAdapter.GapViewHolder,
    val adapter: PgiListAdapter,
) : (AppCompatTextView) -> Unit {
    override fun invoke(view: AppCompatTextView) {
        if (pgiListItem.id != null) {
            clickListener.onGapClick(viewHolder.adapterPosition)
        } else {
            val position = viewHolder.adapterPosition
            // A detached row reports a negative position, so nothing is removed.
            if (position < 0) return
            adapter.pgiList.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }
}
