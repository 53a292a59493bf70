/*
 * Relays a tap on part of a field-day row to the adapter's click listener with the row's position
 * at tap time, choosing the callback by index.
 */
package app.fieldday

import android.view.View

/**
 * A field-day row's clicks: 0 the label (view), 1 delete, any other value edit. The position is
 * read when tapped.
 */
class FieldItemClickHandler(
    private val listener: FieldDayListAdapter.FieldItemClickListener,
    private val holder: FieldDayListAdapter.FieldDayViewHolder,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any index other than 0 and 1, such as 2 or -1, falls through to edit.
        when (index) {
            0 -> listener.onViewClick(holder.adapterPosition)
            1 -> listener.onDeleteClick(holder.adapterPosition)
            else -> listener.onEditClick(holder.adapterPosition)
        }
    }
}
