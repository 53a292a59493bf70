/*
 * Relays a tap on a farmer row's icon to the adapter's action listener with the row's position,
 * choosing edit or delete by mode.
 */
package app.farmers

import android.view.View

/**
 * The two icons of a farmer row: mode 0 (left) edits the farmer, any other mode (right, shown
 * with the delete icon) deletes it. The position is read when tapped.
 */
class FarmerIconClickListener(
    private val clickListener: FarmersAdapter.FarmerActionListener,
    private val holder: FarmersAdapter.FarmerViewHolder,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode == 0) {
            // May pass NO_POSITION (-1) if the row is being removed or rebound.
            clickListener.onEdit(holder.adapterPosition)
        } else {
            clickListener.onDelete(holder.adapterPosition)
        }
    }
}
