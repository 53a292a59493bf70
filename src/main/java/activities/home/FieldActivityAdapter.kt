/*
 * Shows a list of field activities in a RecyclerView, one inflated binding per row. The list is
 * replaced wholesale through updateItems, which redraws every row. Binding a row hides or shows
 * the title and status views depending on whether the item has a title and a type, loads its
 * image, enables the row only for clickable items, and hands the item to the binding through an
 * ActivityItemViewModel. Row taps go through a SwitchClickListener built from the caller's
 * ActivityClickListener, this adapter and the holder.
 */
package activities.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.attendance.observers.SwitchClickListener
import app.binding.ItemDetailBinding
import app.ui.hide
import app.ui.loadImageWithAuth
import app.ui.show
import lansavel.polambadi.data.response.FieldActivitiesItem
import com.ns.rbkassetmanagement.R

class FieldActivityAdapter (
    val clickListener: ActivityClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * May be set to null through updateItems, so every read goes through a safe call.
     */
    @JvmField var items: ArrayList<FieldActivitiesItem>? = ArrayList()


    /**
     * Keeps the caller's list itself rather than a copy, and calls notifyDataSetChanged because
     * rows are not diffed.
     */
    fun updateItems(items: java.util.ArrayList<FieldActivitiesItem>?) {
        this.items = items
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val actHolder = holder as ActivityViewHolder
        val item = items?.get(i)
        val clickListeners = clickListener
        // A null item or a null or empty title hides the title view; GONE also frees the space it
        // would take.
        if (item?.title.isNullOrEmpty()){
            actHolder.itemView.findViewById<AppCompatTextView>(R.id.activityTv).visibility = View.GONE
        }
        else{
            actHolder.itemView.findViewById<AppCompatTextView>(R.id.activityTv).visibility = View.VISIBLE
        }
        actHolder.mItemView.activityIv.loadImageWithAuth(item?.imageUrl)

        // The status view is hidden when the type is null or empty, for example "" or null, and
        // shown for any other text.
        if (item?.type.isNullOrEmpty())
            actHolder.mItemView.status.hide()
        else
            actHolder.mItemView.status.show()
        // A null isClickable leaves the row disabled, because only an exact true enables it.
        actHolder.itemView.findViewById<ConstraintLayout>(R.id.lytparent).isEnabled = item?.isClickable == true
        // A new listener is attached on every bind, so a recycled row never keeps a listener built
        // for an earlier holder.
        actHolder.itemView.findViewById<ConstraintLayout>(R.id.lytparent).setOnClickListener(
            SwitchClickListener(clickListeners,this,actHolder)
        )

        // Binding state is rebuilt per bind so that data-bound views show the item now at this
        // position.
        actHolder.mItemView.setItemState(
            ActivityItemViewModel(actHolder.itemView.context,item)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding: ItemDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.pb_item_activity,
            parent,
            false
        )
        return ActivityViewHolder(binding)
    }

    class ActivityViewHolder(val mItemView: ItemDetailBinding) :
        RecyclerView.ViewHolder(mItemView.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /**
     * Carries the tapped position along with a list of nullable items.
     */
    interface ActivityClickListener {
        fun onItemClick(items: java.util.ArrayList<FieldActivitiesItem?>?,i:Int)
    }

}
