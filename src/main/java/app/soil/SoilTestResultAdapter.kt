/*
 * Shows soil test results in a RecyclerView, one row per StrListItem with a farmer name, soil type
 * and numbered caption. Taps on labelFour and on the delete and edit buttons report the row's
 * adapter position to the ItemClickListener given at construction. The listener maps that position
 * back to soilTestResultList. Edit and delete buttons appear only for items whose isEditable is
 * true. Callers replace soilTestResultList and call notifyDataSetChanged to refresh, as
 * EnableEditModeRunnable does.
 */
package app.soil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.data.response.StrListItem
import app.binding.ListItemBinding
import app.ui.hide
import app.ui.orEmpty
import app.ui.show
import com.ns.rbkassetmanagement.R

class SoilTestResultAdapter(private val itemClickListener: ItemClickListener) : RecyclerView.Adapter<SoilTestResultAdapter.SoilTestViewHolder>() {

    /**
     * Callers replace this list as a whole; the count and the bindings read whatever list is
     * current, so a change shows only after a notify call.
     */
    var soilTestResultList = ArrayList<StrListItem>()
    override fun getItemCount(): Int {
        return soilTestResultList.size
    }

    override fun onBindViewHolder(holder: SoilTestViewHolder, position: Int) {
        // The caption numbers rows from one using the holder's adapter position, so the first row
        // reads Soil Results-1.
        val soilTestResultListItems = soilTestResultList[position]
        soilTestResultListItems.let { item ->

            // Set item values
            holder.binding.labelTwo.text = "Soil Results-" + (holder.adapterPosition + 1)
            holder.binding.labelOne.text = item.preliminaryFarmer?.name.orEmpty()
            holder.binding.labelThree.text = item.soilType

            // Handle item click listeners
            holder.binding.labelFour.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so it follows later inserts and removals. It can be RecyclerView.NO_POSITION
                // (-1) while a row is being removed.
                itemClickListener.onItemClick(
                    holder.adapterPosition
                )
            }
            holder.binding.btnDeleteSoilTestResult.setOnClickListener {
                itemClickListener.onDeleteClick(
                    holder.adapterPosition
                )
            }
            holder.binding.btnEditSoilTestResult.setOnClickListener {
                itemClickListener.onEditClick(
                    holder.adapterPosition
                )
            }

            // Show or hide action buttons
            if (item.isEditable) {
                // Both branches are needed because a recycled row keeps the visibility set for its
                // previous item.
                holder.binding.btnEditSoilTestResult.show()
                holder.binding.btnDeleteSoilTestResult.show()
            } else {
                holder.binding.btnEditSoilTestResult.hide()
                holder.binding.btnDeleteSoilTestResult.hide()
            }
        }
    }

    /**
     * The row is inflated without being attached, since RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoilTestViewHolder {

        return SoilTestViewHolder(
            DataBindingUtil.inflate<ListItemBinding>(
                LayoutInflater.from(parent.context), R.layout.pb_item_list_soil_test, parent,
                false
            )
        )
    }

    inner class SoilTestViewHolder(val binding: ListItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    /**
     * Each pos is an index into soilTestResultList as it stood at click time.
     */
    interface ItemClickListener {
        fun onItemClick(pos: Int)
        fun onDeleteClick(pos: Int)
        fun onEditClick(pos: Int)
    }
}
