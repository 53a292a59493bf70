/*
 * Shows groups in a RecyclerView with one row layout and reports row taps to a GroupClickListener
 * by adapter position. Callers fill groupList directly and the adapter never notifies itself, so
 * callers must notify it of changes. The details text reports an item click and the edit icon
 * reports an edit click. A tap on the row or its item layout reports a delete click.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.data.response.GroupListItem
import app.binding.PbItemPreliminaryGroupBinding

class PreliminaryGroupAdapter(
    val groupClickListener: GroupClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var groupList: ArrayList<GroupListItem> = arrayListOf()

    interface GroupClickListener {

        fun onItemClick(position: Int)

        fun onEditClick(position: Int)

        fun onDeleteClick(position: Int)
    }

    override fun getItemCount(): Int = groupList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: PbItemPreliminaryGroupBinding = PbItemPreliminaryGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as GroupViewHolder) {
            val groupItem = groupList[position]
            // isEditVisible is used directly as a View visibility constant.
            binding.editGroupIcon.visibility = groupItem.isEditVisible
            binding.farmer = GroupItemObservable(itemView.context, groupItem)
            binding.viewDetailsTv.setOnClickListener {
                // The position is read when the click happens, so it follows moves in the list; a
                // holder that is no longer bound gives NO_POSITION (-1) to the listener.
                groupClickListener.onItemClick(holder.bindingAdapterPosition)
            }
            binding.itemsLyt.setOnClickListener {
                // Passes taps on the item layout to the row's own listener, which reports a delete
                // click.
                itemView.performClick()
            }
            binding.editGroupIcon.setOnClickListener {
                groupClickListener.onEditClick(holder.bindingAdapterPosition)
            }
            itemView.setOnClickListener {
                groupClickListener.onDeleteClick(holder.bindingAdapterPosition)
            }
            groupItem.preliminaryFarmerList?.let { farmers ->
                farmers.forEach { farmer ->
                    farmer.cropDetailList?.let { cropDetails ->
                    cropDetails.isNotEmpty()    
                    }
                }
            }
        }
    }

    class GroupViewHolder(val binding: PbItemPreliminaryGroupBinding) :
            RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }
}
