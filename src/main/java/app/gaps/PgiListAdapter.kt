/*
 * RecyclerView adapter showing one editable row per item in pgiList. Edits to a row's text flow
 * back into its item through DescriptionUpdater, and touches on the row label go to
 * GapClickHandler, which either notifies gapClickListener or removes the row itself. pgiList is
 * public and mutable, and GapClickHandler edits it directly.
 */
package app.gaps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.data.request.PgiListItem
import app.binding.ItemGapsBindingBase
import app.ui.RightDrawableTouchListener
import app.ui.addAfterTextChanged
import app.ui.orEmpty
import com.ns.rbkassetmanagement.R

class PgiListAdapter(val gapClickListener: GapClickListener) :
    RecyclerView.Adapter<PgiListAdapter.GapViewHolder>() {

    var pgiList: ArrayList<PgiListItem> = ArrayList()

    inner class GapViewHolder(val binding: ItemGapsBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = pgiList.size

    override fun onBindViewHolder(holder: GapViewHolder, position: Int) {
        val item = pgiList[position]

        // Attached before setText below, so that call also passes through DescriptionUpdater.
        holder.binding.itemetGaps.addAfterTextChanged(DescriptionUpdater(item))

        // Invalid items show a message on the row's text-input layout.
        if (!item.isValid)
            holder.binding.itemtilGaps.error = "Please enter description"

        holder.binding.itemetGaps.setText(item.description.orEmpty())

        // GapClickHandler gets this holder and adapter so it reads the row's position at touch
        // time rather than the bind-time position.
        holder.binding.itemGapsLabel.setOnTouchListener(
            RightDrawableTouchListener(
                GapClickHandler(item, gapClickListener, holder, this),
                holder.binding.itemGapsLabel,
            )
        )
    }

    /**
     * Implemented by GapsChangedListener; index is the row's adapter position when tapped.
     */
    interface GapClickListener {
        fun onGapClick(index: Int)
    }

    /**
     * Inflates pb_item_gaps without attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GapViewHolder =
        GapViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.pb_item_gaps,
                parent,
                false
            )
        )

}
