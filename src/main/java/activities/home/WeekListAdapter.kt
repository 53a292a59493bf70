/*
 * Binds the horizontal list of week chips. Each chip's look is chosen by one ordered chain of
 * checks: missing dates, then skipped, then "COMPLETED", then "RUNNING", then everything else.
 * Binding also writes `isCurrentWeek` back into the item for most of these states, so that flag
 * reflects only rows that have been bound. Each row gets a fresh `GroupWeekClickListener` holding
 * the holder, the outer `WeekClickListener`, the item and this adapter.
 */
package activities.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.attendance.observers.GroupWeekClickListener
import app.binding.RbkWeekItemBinding
import app.ui.hide
import app.ui.show
import lansavel.polambadi.data.response.RbkWeekListItem
import com.ns.rbkassetmanagement.R
import kotlinx.android.synthetic.main.pb_item_weeks_horizontal.view.*

class WeekListAdapter(val weekClickListener: WeekClickListener) :
    RecyclerView.Adapter<WeekListAdapter.WeekViewHolder>() {
    // `getItemCount` reads this list directly, so changes appear only after the adapter is
    // notified.
    @JvmField var weekItems: ArrayList<RbkWeekListItem> = ArrayList()

    override fun getItemCount(): Int = weekItems.size
    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        holder.let {
            if (weekItems.isNotEmpty() && weekItems.size > 0) {
                // The list's type is non-null, but the item is handled as nullable, and a null
                // item skips all the styling.
                val item: RbkWeekListItem? = weekItems[position]
                it.itemView.isSelected = true

                item?.let { item ->
                    it.itemView.weekName.text = item.weekName

                    // Missing dates win over every other state. For example, a skipped week with a
                    // null `toDate` shows locked and grey, and this branch leaves `isCurrentWeek`
                    // as it was.
                    if (item.fromDate == null || item.toDate == null) {
                        it.itemView.skipped_label.hide()
                        it.itemView.weekName.background =
                            ContextCompat.getDrawable(it.itemView.context, R.drawable.group_bg_normal)
                        it.itemView.weekName.setTextColor(
                            ContextCompat.getColor(
                                it.itemView.context,
                                R.color.gray
                            )
                        )

                        it.itemView.lock.show()
                    } else if (item.isSkipped == true) {
                        it.itemView.skipped_label.show()
                        it.itemView.weekName.background =
                            ContextCompat.getDrawable(
                                it.itemView.context,
                                R.drawable.week_bg_completed
                            )
                        it.itemView.weekName.setTextColor(
                            ContextCompat.getColor(
                                it.itemView.context,
                                R.color.colorVeniceBlue
                            )
                        )

                        it.itemView.lock.hide()

                        item.isCurrentWeek = false
                    } else if (item.status.equals("COMPLETED", true)) {
                        it.itemView.skipped_label.hide()
                        it.itemView.weekName.background =
                            ContextCompat.getDrawable(
                                it.itemView.context,
                                R.drawable.week_bg_completed
                            )
                        it.itemView.weekName.setTextColor(
                            ContextCompat.getColor(
                                it.itemView.context,
                                R.color.colorVeniceBlue
                            )
                        )

                        it.itemView.lock.hide()

                        item.isCurrentWeek = false
                    } else if (item.status.equals("RUNNING")) {
                        it.itemView.skipped_label.hide()
                        it.itemView.weekName.background =
                            ContextCompat.getDrawable(it.itemView.context, R.drawable.week_bg)
                        it.itemView.weekName.setTextColor(
                            ContextCompat.getColor(
                                it.itemView.context,
                                R.color.white
                            )
                        )

                        it.itemView.lock.hide()

                        // Only this branch sets `isCurrentWeek` to true.
                        item.isCurrentWeek = true
                    } else {
                        it.itemView.skipped_label.hide()

                        it.itemView.weekName.background =
                            ContextCompat.getDrawable(
                                it.itemView.context,
                                R.drawable.group_bg_normal
                            )
                        it.itemView.weekName.setTextColor(
                            ContextCompat.getColor(
                                it.itemView.context,
                                R.color.gray
                            )
                        )

                        it.itemView.lock.show()

                        item.isCurrentWeek = false
                    }

                    with(it.itemView.weekName) dot@{
                        // The tick uses a case-sensitive match. For example, "completed" gets the
                        // completed background but no tick.
                        val completed = if (item.status.equals("COMPLETED")) R.drawable.ic_tick_blue else null
                        val drawable = completed?.let { res -> ContextCompat.getDrawable(context, res) }?.apply {
                            // `setCompoundDrawables` draws using the drawable's own bounds, so
                            // without `setBounds` the tick would have zero size.
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        }
                        // A null drawable clears any tick left on a recycled view.
                        this@dot.setCompoundDrawables(null, null, drawable, null)
                    }
                }

                it.itemView.setOnClickListener(
                    GroupWeekClickListener(
                        it, weekClickListener, item, this
                    )
                )

                // A null item, or one without `isClickedWeek`, hides the indicator.
                it.itemView.currentWeekIndicator.visibility = if (item != null && item.isClickedWeek) View.VISIBLE else View.GONE

                it.binding.item = WeekItemObservable(it.itemView.context, item)

                // This applies the binding now rather than on the next frame, so a recycled row
                // does not briefly show the old week.
                it.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        // The layout is inflated through `DataBindingUtil`, which gives the `RbkWeekItemBinding`
        // that the holder keeps.
        val binding: RbkWeekItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.pb_item_weeks_horizontal,
                parent,
                false
            )

        return WeekViewHolder(binding)
    }


    class WeekViewHolder(val binding: RbkWeekItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    interface WeekClickListener {
        /**
         * `position` is an adapter index into `weekItems`.
         */
        fun onWeekClick(item: RbkWeekListItem?, position: Int)
    }
}
