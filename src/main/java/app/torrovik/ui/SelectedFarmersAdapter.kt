/*
 * RecyclerView adapter that shows the chosen farmers as rows, each with a name and a remove icon.
 * updateItems swaps the backing list and redraws every row. Each bind attaches a
 * SwitchClickListener built from this adapter, the holder and removeListener to the remove icon.
 */
package app.torrovik.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.attendance.observers.SwitchClickListener
import app.ui.orEmpty
import lansavel.polambadi.data.response.FarmerDetailItem
import com.ns.rbkassetmanagement.R

class SelectedFarmersAdapter(val removeListener: SelectedFarmersAdapter.RemoveListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by updateItems, which keeps the caller's list by reference rather than
     * copying it.
     */
    @JvmField var items = ArrayList<FarmerDetailItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(data: ArrayList<FarmerDetailItem>) {
        items = data
        notifyDataSetChanged()
    }

    class SelectedFarmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            /**
             * getItemViewType is not overridden, so every row gets the default type 0.
             */
            const val viewType = 0
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // The cast holds because onCreateViewHolder only ever creates SelectedFarmerViewHolder.
        val viewHolder = holder as SelectedFarmerViewHolder
        val item = items[index]
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.farmerName).text = item.name.orEmpty()
        val itemView = viewHolder.itemView
        val iv = itemView.findViewById(R.id.removeIv) as AppCompatImageView
        // A new listener is attached on every bind, so a recycled view gets one built with its
        // current holder.
        iv.setOnClickListener(SwitchClickListener(this, viewHolder, removeListener))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.pb_item_farmer_selected, parent, false)
        return SelectedFarmerViewHolder(view)
    }

    /**
     * Receives the farmer's id and a row position when a remove icon is used.
     */
    interface RemoveListener {
        fun onRemove(farmerId: Int, position: Int)
    }
}
