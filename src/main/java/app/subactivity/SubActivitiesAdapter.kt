package app.subactivity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.data.response.SubActivity
import app.attendance.observers.SwitchClickListener
import app.binding.PbItemSubActivityBinding
import app.ui.invisible
import app.ui.orEmpty
import app.ui.show
import com.ns.rbkassetmanagement.R
import kotlinx.android.synthetic.main.pb_item_sub_activity.view.cst
import kotlinx.android.synthetic.main.pb_item_sub_activity.view.statusTv
import kotlinx.android.synthetic.main.pb_item_sub_activity.view.subActivityName

/**
 * Represents the RecyclerView adapter for the list of Sub Activities.
 */
class SubActivitiesAdapter(private val listener: OnSubActivityClickListener) :
    RecyclerView.Adapter<SubActivitiesAdapter.SubActivityViewHolder>() {

    /**
     * Represents the data source for this adapter.
     */
    var items: List<SubActivity> = ArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SubActivityViewHolder, position: Int) = with(holder) {
        with(items[position]) {
            itemView.subActivityName.text = activityName.orEmpty()
            // A new listener is bound on every bind, so a recycled row always reports its current
            // item and holder.
            itemView.setOnClickListener(SwitchClickListener(this, listener, holder))
            // Both branches set alpha because a recycled view keeps the opacity of its previous
            // item; disabled rows stay visible at half opacity.
            if (isEnabled) itemView.cst.alpha = 1f else itemView.cst.alpha = 0.5f
            // Status is compared with a localized string resource, so a null or any other value
            // hides the label.
            if (status != null && status == itemView.context.getString(R.string.status_completed)) {
                itemView.statusTv.show()
            } else {
                itemView.statusTv.invisible()
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds item views to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SubActivityViewHolder(
            PbItemSubActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Represents the view holder to display and interact with each Sub Activity.
     *
     * @param binding the binding of the inflated item layout
     */
    class SubActivityViewHolder(binding: PbItemSubActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {

            /**
             * Represents the view type of this view holder.
             */
            const val VIEW_TYPE = 0

        }

    }

    /**
     * Represents the listener to be used for receiving user interactions on this adapter.
     */
    interface OnSubActivityClickListener {

        /**
         * Invoked when the user clicks on an item in this recycler view.
         *
         * @param position     the position of the item in the recycler view
         * @param subActivity the clicked Sub Activity resource
         */
        fun onItemClick(position: Int, subActivity: SubActivity)

    }

}
