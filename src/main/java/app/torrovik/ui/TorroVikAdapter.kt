/*
 * RecyclerView adapter for the full farmer list, drawing each farmer's name, mobile number and a
 * selection icon. Clicks on that icon go to a DispatchClickListener built from listener and the
 * holder. FarmerToggleListener is one FarmerClickListener and takes the clicked position.
 * updateItems replaces the list and redraws all rows.
 */
package app.torrovik.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.observers.DispatchClickListener
import app.ui.capitalize
import app.ui.orEmpty
import lansavel.polambadi.data.response.FarmerDetailItem
import com.ns.rbkassetmanagement.R

class TorroVikAdapter(val listener: TorroVikAdapter.FarmerClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * After updateItems this is the caller's own list, so the caller's later edits show on the
     * next notify call.
     */
    var items = ArrayList<FarmerDetailItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(data: ArrayList<FarmerDetailItem>) {
        items = data
        notifyDataSetChanged()
    }

    class FarmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val viewType = 0
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        (holder as FarmerViewHolder).apply {

            val item = items[index]
            // Both branches set the image because a recycled view still shows the previous row's
            // icon.
            if (item.isSelected) {
                itemView.findViewById<AppCompatImageView>(R.id.torroVikIv).setImageResource(R.drawable.ic_selected)
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.torroVikIv).setImageResource(R.drawable.ic_unslected)
            }
            itemView.findViewById<AppCompatTextView>(R.id.farmerNameTv).text = capitalize(item.name)
            itemView.findViewById<AppCompatTextView>(R.id.mobileNumberTv).text = item.mobileNumber.orEmpty()

            // Rebuilt on each bind so the listener holds the holder now showing this row.
            itemView.findViewById<AppCompatImageView>(R.id.torroVikIv).setOnClickListener(DispatchClickListener(listener, this))
            // item.view is passed straight to setVisibility, so it must hold a View visibility
            // constant such as View.VISIBLE or View.GONE.
            itemView.findViewById<AppCompatImageView>(R.id.torroVikIv).visibility = item.view
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.pb_item_farmer, parent, false)
        return FarmerViewHolder(view)
    }

    /**
     * FarmerToggleListener uses position to index fragment.farmersList, so the adapter's list and
     * that list must line up.
     */
    interface FarmerClickListener {
        fun onFarmerClick(position: Int)
    }
}
