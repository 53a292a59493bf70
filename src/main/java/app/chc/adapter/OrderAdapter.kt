/*
 * Lists CHC orders, each row showing the tenant, CHC name, hire status, rental date and amount
 * received. On every bind, a SwitchClickListener built from the OrderClickListener, the order and
 * the holder is set on the row. The other-RBK label and name appear only when the order's from
 * value is neither "OWN" nor "FARMER". Callers fill orderItems; clear() empties it and redraws.
 */
package app.chc.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.attendance.observers.SwitchClickListener
import app.databinding.ChcOrdersListItemBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringResponse

class OrderAdapter(
    private val context: Context,
    private val listener: OrderClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class OrderViewHolder(val binding: ChcOrdersListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var orderItems = ArrayList<ChcHiringResponse>()

    /**
     * Empties the orders and redraws every row at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        orderItems.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return orderItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OrderViewHolder
        val order = orderItems[position]
        // Rebuilt on each bind so a recycled row is tied to the order it now shows.
        viewHolder.itemView.setOnClickListener(SwitchClickListener(listener, order, viewHolder))

        viewHolder.binding.tenantNameView.text = order.tenantName
        viewHolder.binding.chcNameView.text = order.chcName
        // toString makes a null status show as "null" rather than failing.
        viewHolder.binding.hireStatusView.text = order.hireStatus.toString()


        viewHolder.binding.rentalDateView.text = order.rentalDate.toString()
        // The amount is inserted as text into a formatted string resource, e.g. 1500 becomes the
        // argument "1500".
        viewHolder.binding.amountView.text = context.getString(R.string.str_amount_received, order.totalAmount.toString())

        // Orders that are neither own nor a farmer's show the other RBK's name
        if(order.from.toString() != "OWN" && order.from.toString() != "FARMER") {
            // A null from becomes "null" through toString, so it also lands in this branch. Both
            // branches set visibility because recycled rows keep their earlier state.
            viewHolder.binding.otherRbkNameView.visibility = View.VISIBLE
            viewHolder.binding.otherRbkLabelView.visibility = View.VISIBLE
            viewHolder.binding.otherRbkNameView.text = order.otherRbkName.toString()
        } else {
            // GONE rather than INVISIBLE, so the hidden label and name take no space in the row.
            viewHolder.binding.otherRbkNameView.visibility = View.GONE
            viewHolder.binding.otherRbkLabelView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        OrderViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.chc_orders_list_item,
                parent, false
            )
        )

    /**
     * Callback type for the screen, pairing a tapped order with a position.
     */
    interface OrderClickListener {
        fun onItemClick(response: ChcHiringResponse, position: Int)
    }
}
