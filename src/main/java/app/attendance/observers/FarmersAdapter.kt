/*
 * Shows farmers as RecyclerView rows with a name, a mobile number and a selection icon. Each bind
 * reads one FarmersListItem: isPresent sets the icon, isTestAdded dims and disables it, and
 * isFarmerClicked decides whether it is visible. Icon taps go to a SwitchClickListener that holds
 * the farmer, the holder and the FarmerItemListener given to the adapter.
 */
package app.attendance.observers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.capitalize
import app.ui.hide
import app.ui.orEmpty
import app.ui.show
import lansavel.polambadi.data.response.FarmersListItem
import com.ns.rbkassetmanagement.R

class FarmersAdapter(
    private val listener: FarmerItemListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by FarmerSelectListener, which edits the fragment's list and calls
     * notifyDataSetChanged.
     */
    interface FarmerItemListener {
        fun onItemClick(pos: Int)
        fun onItemCheckChanged(pos: Int, isChecked: Boolean)
    }

    /**
     * Callers replace or edit this list in place, so every change must be followed by a notify
     * call.
     */
    var farmers = arrayListOf<FarmersListItem>()

    override fun getItemCount() = farmers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds FarmerViewHolder.
        val farmersViewHolder = holder as FarmerViewHolder
        val farmer = farmers[position]
        // A farmer with isTestAdded keeps the icon, shown at half opacity and not clickable.
        farmersViewHolder.selectionView.isEnabled = !farmer.isTestAdded
        farmersViewHolder.selectionView.alpha = if(farmer.isTestAdded) 0.5f else 1.0f
        when {
            // A null presence falls to the unselected icon, so null and false look the same.
            farmer.isPresent != null -> {
                if (farmer.isPresent!!) {
                    farmersViewHolder.selectionView.setImageResource(R.drawable.ic_selected)
                } else {
                    farmersViewHolder.selectionView.setImageResource(R.drawable.ic_unslected)
                }
            }
            farmer.isPresent == null -> {
                farmersViewHolder.selectionView.setImageResource(R.drawable.ic_unslected)
            }
        }
        farmersViewHolder.nameView.text = farmer.name.capitalize()
        farmersViewHolder.mobileView.text = orEmpty(farmer.mobileNumber)
        // Icons stay hidden until isFarmerClicked is set. ResetAttendanceRunnable sets it for
        // every farmer when editing starts.
        if (farmer.isFarmerClicked) farmersViewHolder.selectionView.show() else farmersViewHolder.selectionView.hide()
        // A new listener is set on each bind because holders are recycled; an old listener would
        // point at another farmer.
        farmersViewHolder.selectionView.setOnClickListener (SwitchClickListener(farmer, listener, farmersViewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FarmerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.pb_item_farmer, parent, false)
        )

    inner class FarmerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val nameView: AppCompatTextView
        val selectionView: AppCompatImageView
        val mobileView: AppCompatTextView

        init {
            nameView = itemView.findViewById(R.id.farmerNameTv)
            val imageView = itemView.findViewById<AppCompatImageView>(R.id.farmerIv)
            selectionView = itemView.findViewById(R.id.torroVikIv)
            mobileView = itemView.findViewById(R.id.mobileNumberTv)
        }
    }
}
