/*
 * RecyclerView adapter that shows each farmer as a numbered row with name and mobile. It forwards
 * clicks on the row and on its left and right icons. The farmers list is assigned from outside and
 * may be null, which counts as zero rows. Icon clicks are wrapped in FarmerIconClickListener with
 * index 0 or 1 and reach the FarmerActionListener supplied by the caller.
 */
package app.farmers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.data.response.Farmer
import app.auth.observers.DispatchClickListener
import app.binding.PbItemFarmerListBinding
import app.common.inflateBinding
import app.ui.invisible
import com.ns.rbkassetmanagement.R

class FarmersAdapter (
    private val clickListener: FarmerActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callbacks receive only a row position, so implementations look the farmer up in their own
     * list, which must stay in the same order as the adapter's.
     */
    interface FarmerActionListener {
        fun onDelete(position: Int)
        fun onEdit(position: Int)

    }

    var farmers: ArrayList<Farmer>? = ArrayList()
    var itemBinding: PbItemFarmerListBinding? = null

    override fun getItemCount(): Int = farmers?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only creates FarmerViewHolder, so the
        // cast holds.
        val farmerViewHolder = holder as FarmerViewHolder
        farmerViewHolder.binding.subtitleText.setText(farmers?.get(position)?.farmerName)
        farmerViewHolder.binding.valueText.setText(farmers?.get(position)?.farmerMobile)
        // Numbering is one-based from adapterPosition, so the first row shows "1. ".
        farmerViewHolder.binding.titleText.setText(StringBuilder("").append(farmerViewHolder.adapterPosition + 1).append(". ").toString())
        farmerViewHolder.binding.rootLayout.setOnClickListener(DispatchClickListener(farmerViewHolder, this))
        // These act on the adapter's itemBinding field, not on this holder's binding, and do
        // nothing while it is null.
        itemBinding?.rightIcon?.let { invisible(it) }
        itemBinding?.leftIcon?.let { invisible(it) }

        // Listeners are recreated on every bind and receive the holder itself rather than the bind
        // position.
        farmerViewHolder.binding.leftIcon.setOnClickListener(FarmerIconClickListener(clickListener, farmerViewHolder, 0))
        farmerViewHolder.binding.rightIcon.setOnClickListener(FarmerIconClickListener(clickListener, farmerViewHolder, 1))
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FarmerViewHolder(
            group.inflateBinding(R.layout.pb_item_farmer_list, parent = group)
        )
    }

    //region Viewholder class
    class FarmerViewHolder(val binding: PbItemFarmerListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }

    }

}
