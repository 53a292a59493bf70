/*
 * RecyclerView adapter that binds notification rows: each row gets a NotificationItemState for
 * data binding, a click wrapper around the listener, a preview image, read-state styling and a
 * relative time label. The response handlers replace or extend items from outside and then call
 * notifyDataSetChanged.
 */
package notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.attendance.observers.SwitchClickListener
import app.databinding.ItemNotificationBinding
import com.bumptech.glide.Glide
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.NotificationListItem

class NotificationAdapter(val listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<NotificationListItem> = ArrayList()

    class NotificationViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root){
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        with((holder as NotificationViewHolder)){
            binding.apply {
                viewModel = NotificationItemState(
                    itemView.context,
                    item
                )
                itemView.setOnClickListener(
                    SwitchClickListener(
                        listener,
                        item,
                        this@with
                    )
                )
                // Rows are recycled, so any pending Glide load and the old image are cleared
                // first; otherwise an item without image_urls could show a previous row's picture.
                Glide.with(imageDots.context).clear(imageDots)
                imageDots.setImageDrawable(null)
                item.image_urls?.let {
                    if (it.isNotEmpty()) {
                        val url = it.first()
                        if (url.endsWith(".pdf")){
                            Glide.with(imageDots.context)
                                .load(R.drawable.pdftext)
                                .into(imageDots)
                        }else {
                            Glide.with(imageDots.context)
                                .load(url)
                                .into(imageDots)
                        }
                    }
                }
                // A null is_read counts as unread here (alpha 1.0), yet dateRow stays disabled
                // because enabling needs is_read to be exactly false.
                dateRow.alpha = if (item.is_read != null && item.is_read == true) 0.5f else 1.0f
                dateRow.isEnabled = item.is_read != null && item.is_read == false
                // Cleared first so a recycled row keeps no stale label when created_time is null
                // or getFormattedDate returns null.
                fromLabel.text = null
                item.created_time?.let {
                    fromLabel.text = getFormattedDate(it.toLong())
                }

            }
        }
    }

    /**
     * Turns a creation timestamp into a relative label, or null when the time is in the future or
     * not positive. Values below 10^12 are read as seconds. Example: a diff of 150,000 ms gives
     * 150000/60000 = 2, so "2 minutes ago"; 7,200,000 ms gives "2 hours ago"; 200,000,000 ms
     * passes the yesterday bound and gives "2 days ago" by integer division.
     */
    private fun getFormattedDate(createdTime: Long): String? {
        // Timestamps given in seconds are converted to milliseconds.
        val time = if (createdTime < 1000000000000L) createdTime * 1000 else createdTime
        val now = System.currentTimeMillis()
        if (time > now || time <= 0L) {
            return null
        }
        val diff = now - time
        return when {
            diff < 60000L -> "just now"
            diff < 120000L -> "a minute ago"
            diff < 3000000L -> "${diff / 60000} minutes ago"
            diff < 5400000L -> "an hour ago"
            diff < 86400000L -> "${diff / 3600000} hours ago"
            diff < 172800000L -> "yesterday"
            else -> "${diff / 86400000} days ago"
        }
    }

    interface OnItemClickListener{
        fun onItemClick(item: NotificationListItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType inflates item_notification, so onBindViewHolder's cast to
        // NotificationViewHolder holds for holders made here.
        return when (viewType) {

            else -> {
                val binding = DataBindingUtil.inflate<ItemNotificationBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_notification,
                    parent,
                    false
                )
                return NotificationViewHolder(binding)
            }
        }
    }
}
