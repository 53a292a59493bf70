/*
 * Shows CHC hiring history, one row per ChcHiringResponse with the CHC name, implement name and
 * total amount. On every bind, the row gets a SwitchClickListener built from the
 * HiringClickListener given to the constructor, the item and the holder. Callers fill
 * historyItems; clear() empties it and redraws all rows.
 */
package app.chc.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.attendance.observers.SwitchClickListener
import app.databinding.BaseChcHistoryItemBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringResponse

class HiringAdapter(context: Context, private val listener: HiringClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HiringViewHolder(val binding: BaseChcHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var historyItems = ArrayList<ChcHiringResponse>()

    /**
     * Empties the history and redraws every row in one pass.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        historyItems.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return historyItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HiringViewHolder
        val historyItem = historyItems[position]
        // A fresh listener is set on each bind so a recycled row never keeps the item from its
        // earlier position.
        viewHolder.itemView.setOnClickListener(SwitchClickListener(listener, historyItem, viewHolder))
        viewHolder.binding.tvChcFarmerName.text = historyItem.chcName
        // A null implement name shows as the text "null" through toString.
        viewHolder.binding.tvChcFarmerImplementType.text = historyItem.implementName.toString()
        // The total follows a rupee sign and a space, e.g. 1200 shows as "₹ 1200".
        viewHolder.binding.tvChcFarmerAmountGet.text = "\u20b9 "+historyItem.totalAmount

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        HiringViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.chc_farmar_history_item,
                parent, false
            )
        )

    /**
     * Callback type for the screen, pairing a tapped hiring response with a position.
     */
    interface HiringClickListener {
        fun onItemClick(response: ChcHiringResponse, position: Int)

    }
}
