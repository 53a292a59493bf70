/*
 * Shows one expandable row per farmer, with name, mobile number and a nested list of that farmer's
 * crop details. expandedPosition marks the one row whose crop list is visible, and the row and
 * delete-icon listeners are given this adapter and the holder. Each bind builds a fresh
 * CropDetailAdapter for the row, wired through CropItemListenerAdapter so that crop events reach
 * FarmerItemListener together with the whole farmer list.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.data.response.PreliminaryFarmerListItem
import app.attendance.observers.SwitchClickListener
import app.auth.observers.DispatchClickListener
import app.ui.capitalize
import app.ui.hide
import app.ui.show
import com.ns.rbkassetmanagement.R

class FarmerListAdapter(private val listener: FarmerItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * CropItemListenerAdapter also reads this list, appends crops to it and hands all of it to
     * onCropAdded.
     */
    var farmerList = ArrayList<PreliminaryFarmerListItem>()
    /**
     * -1 means no row is expanded; it is compared with the holder's adapter position on bind and
     * set back to -1 when a crop action is clicked.
     */
    @JvmField var expandedPosition = -1
    /**
     * Holds only the child adapter from the most recent bind that had a crop list.
     */
    private lateinit var childAdapter: CropDetailAdapter

    override fun getItemCount(): Int {
        return farmerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FarmerViewHolder
        val parentListener = listener
        viewHolder.nameText.text = farmerList[position].name.capitalize()
        viewHolder.mobileText.text = farmerList[position].mobileNumber.toString()
        // Only the matching row shows its crops with the arrow turned 180 degrees; every other row
        // hides them, so a recycled holder keeps no stale expanded state.
        if (expandedPosition == viewHolder.adapterPosition) {
            viewHolder.cropsList.show()
            viewHolder.dropDownIcon.rotation = 180f
            viewHolder.cropsList.requestFocus()
        } else {
            viewHolder.dropDownIcon.rotation = 0F
            viewHolder.cropsList.hide()
        }
        viewHolder.itemView.setOnClickListener(DispatchClickListener(this, viewHolder))
        viewHolder.deleteIcon.setOnClickListener(
            SwitchClickListener(
                parentListener, viewHolder, this
            )
        )

        // The tick and the old child adapter are cleared first, so a recycled holder drops the
        // previous farmer's state when this farmer's crop list is null.
        viewHolder.doubleTickIcon.hide()
        viewHolder.cropsList.adapter = null
        farmerList[position].cropDetailList?.let {
            // The tick follows the last crop only, because each pass overwrites it: ids [5, 0] end
            // hidden and [0, 5] end shown, and a null id counts as 0. Each crop also copies the
            // farmer's typeOfMode.
            for (eachDetail in it) {
                if ((eachDetail.id ?: 0) > 0)
                    viewHolder.doubleTickIcon.show()
                else viewHolder.doubleTickIcon.hide()
                eachDetail.typeOfMode = farmerList[position].typeOfMode
            }
            // adapterPosition becomes the parent position, so child callbacks name this farmer's
            // row.
            viewHolder.cropsList.adapter =
                CropDetailAdapter(viewHolder.adapterPosition, CropItemListenerAdapter(this, parentListener))
                    .also { adapter -> childAdapter = adapter }
            childAdapter.cropList = it
            childAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pb_item_farmer_parent, parent, false)
        return FarmerViewHolder(view)
    }

    inner class FarmerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: AppCompatTextView = itemView.findViewById(R.id.farmerNameTv)
        val dropDownIcon: AppCompatImageView = itemView.findViewById(R.id.dropDownIv)
        val doubleTickIcon: AppCompatImageView = itemView.findViewById(R.id.doubletick)
        val deleteIcon: AppCompatImageView = itemView.findViewById(R.id.deleteFarmer)
        val mobileText: AppCompatTextView = itemView.findViewById(R.id.mobileNumberTv)
        val cropsList: RecyclerView = itemView.findViewById(R.id.cropsRv)
    }

    /**
     * Callbacks to the screen: a farmer was selected, a farmer at a position is to be deleted, or
     * a crop changed, given with its farmer and crop positions and the full list.
     */
    interface FarmerItemListener {
        fun onFarmerSelected(farmer: PreliminaryFarmerListItem, farmerPosition: Int)
        fun onDeleteClicked(deletePosition: Int)
        fun onCropAdded(
            cropTypeId: Int?,
            farmerPosition: Int,
            cropPosition: Int,
            it: ArrayList<PreliminaryFarmerListItem>
        )
    }
}
