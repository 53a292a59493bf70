/*
 * RecyclerView adapter that shows each group's name in an agro_group_item row and reports taps
 * through OnGroupClickListener. The groups list can be replaced from outside. Assigning it does
 * not refresh the view, so callers call notifyDataSetChanged afterwards, as RefreshGroupsTask
 * does.
 */
package solnorex

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.data.response.GroupListItem
import app.binding.LabelBinding
import com.ns.rbkassetmanagement.R
import app.common.BindingInflater
import app.auth.observers.DispatchClickListener

class SolnoRexAdapter(val listener: OnGroupClickListener) : RecyclerView.Adapter<SolnoRexAdapter.SolnoRexViewHolder>() {

    interface OnGroupClickListener {
        fun onGroupClick(item: GroupListItem)
    }

    var groups = ArrayList<GroupListItem>()

    override fun getItemCount(): Int = groups.size

    /**
     * holder1 is the adapter position and indexes groups directly.
     */
    override fun onBindViewHolder(holder: SolnoRexViewHolder, holder1: Int) {
        val menuItem = groups[holder1]
        holder.binding.label.text = menuItem.name
        // A new listener is set on every bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(DispatchClickListener(listener, menuItem))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SolnoRexViewHolder {
        val binding = BindingInflater.inflateBinding(
            parent, "parent", R.layout.agro_group_item, parent, false,
            "inflate(\n               \u2026      false\n            )"
        ) as LabelBinding
        return SolnoRexViewHolder(binding)
    }

    class SolnoRexViewHolder(val binding: LabelBinding) : RecyclerView.ViewHolder(binding.root)
}
