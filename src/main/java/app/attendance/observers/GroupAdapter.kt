/*
 * Displays GroupFarmerList entries as clickable group-name labels in a RecyclerView and highlights
 * the one at selectedPosition. onCreateViewHolder inflates the group header item and
 * GroupViewHolder finds its text view. onBindViewHolder fills in the capitalized group name,
 * styles the row as selected or normal, and attaches a GroupWeekClickListener that gets the item,
 * this adapter, the holder and the outer OnGroupClickListener. The selection and the list are
 * public fields, so whoever changes either has to notify the adapter before rows restyle.
 */
package app.attendance.observers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.capitalize
import lansavel.polambadi.data.response.GroupFarmerList
import com.ns.rbkassetmanagement.R

class GroupAdapter(private val groupClickListener: OnGroupClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted row; it starts at 0, so the first group shows as selected before
     * any click.
     */
    @JvmField var selectedPosition: Int = 0
    @JvmField var previousPosition: Int = 0
    /**
     * Backing data for getItemCount and onBindViewHolder; it is changed from outside, so a notify
     * call must follow each change.
     */
    @JvmField var groupList = arrayListOf<GroupFarmerList>()

    override fun getItemCount(): Int {
        return groupList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupViewHolder).apply {
            val cropId = groupList[position]
            this.groupNameView.text = cropId.groupName.capitalize()


            // Both branches set the background and the text color, so a recycled view that was
            // highlighted before is reset when it is bound to an unselected row.
            if (selectedPosition == this.adapterPosition) {
                this.groupNameView.background = ResourcesCompat.getDrawable(
                    this.itemView.resources,
                    R.drawable.week_bg,
                    null
                )
                this.groupNameView.setTextColor(
                    this.itemView.resources.getColor(
                        R.color.white,
                        null
                    )
                )
            } else {
                this.groupNameView.setTextColor(
                    this.itemView.resources.getColor(
                        R.color.gray,
                        null
                    )
                )
                this.groupNameView.background =
                    ResourcesCompat.getDrawable(
                        this.itemView.resources,
                        R.drawable.group_bg_normal,
                        null
                    )
            }

            // A new listener is attached on every bind, so a click carries this row's item and
            // holder and not those of the view's earlier binding.
            this.groupNameView.setOnClickListener(
                GroupWeekClickListener(
                    cropId,
                    this@GroupAdapter,
                    this,
                    groupClickListener
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return GroupViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pb_item_group_header, parent, false)
        )
    }

    inner class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val groupNameView: AppCompatTextView = itemView.findViewById(R.id.group_name)
    }

    interface OnGroupClickListener {
        fun onGroupClick(adapterPosition: Int)
    }
}
