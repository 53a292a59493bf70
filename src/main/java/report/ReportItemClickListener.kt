/*
 * Hands a tap on a report row to the adapter's listener, using the row's adapter position read
 * when the tap happens.
 */
package report

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Clicks on a report row's two buttons (0 primary, 1 secondary); both open the report at the
 * row's position.
 */
class ReportItemClickListener(
    private val listener: ReportAdapter.ReportClickListener,
    private val holder: RecyclerView.ViewHolder,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.adapterPosition
        // NO_POSITION comes while the row is being removed; such a tap is dropped.
        if (position != RecyclerView.NO_POSITION) {
            listener.onItemClick(position)
        }
    }
}
