/*
 * Shows a list of Activity records in a RecyclerView, one data-bound row per entry.
 * onCreateViewHolder inflates the row and builds a holder that carries the click listener.
 * onBindViewHolder fills that holder in three steps. It loads the picture through
 * AppBindingComponent when the network is up, or from a file under external storage through Glide
 * when it is down. It shows the content layout and locks the row for construction-type activities
 * while offline. It colors the card from a color array by position. Callers fill the public
 * activities list.
 */
package app.activity.adapter

import android.content.Context
import android.graphics.Color
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import activity.list.ActivityClickListener
import app.clicks2.ViewClickListener
import app.databinding.BaseActivityItemBinding
import app.ui.orEmpty
import com.bumptech.glide.Glide
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity
import com.ns.rbkassetmanagement.utils.AppBindingComponent
import com.ns.rbkassetmanagement.utils.NetworkUtils
import java.io.File

class ActivityAdapter(
    private val listener: ActivityClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ActivityViewHolder(
        val context: Context,
        val binding: BaseActivityItemBinding,
        val listener: ActivityClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reset on every bind because holders are recycled across positions, so this always holds
         * the item currently shown.
         */
        var activity: Activity? = null

        init {
            // One listener built from this holder is shared by the icon, the whole row and the
            // arrow, so all three take the same click path.
            val listener: View.OnClickListener = ViewClickListener(this)
            binding.iconImage.setOnClickListener(listener)
            binding.rootLayout.setOnClickListener(listener)
            binding.arrowImage.setOnClickListener(listener)


        }


    }

    /**
     * Rows are read from this list by position. Callers that change it must notify the adapter
     * themselves for the list to refresh.
     */
    var activities =  ArrayList<Activity>()


    override fun getItemCount() = activities.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ActivityViewHolder
        val Activity = activities[position]

        // Cycles through the color array, e.g. position 7 gives 7 % 5 = 2. The array needs at
        // least five entries.
        var colorIndex = (position) % 5
        viewHolder.activity = Activity
        viewHolder.binding.setActivity(Activity)

        // Network state is read once per bind and drives both the image source and the lock state
        // below.
        val isConnected = NetworkUtils.isNetworkAvailable(viewHolder.context)
        if (isConnected) {
            AppBindingComponent.loadImage(
                viewHolder.binding.iconImage,
                Activity.pic
            )

        } else {
            try {
                // A null pic becomes empty and no load is tried, so the view keeps whatever image
                // the recycled holder last showed.
                val image = Activity.pic ?: ""
                if (image.orEmpty().isNotEmpty()) {
                    try {
                        // Offline, pic is treated as a path relative to the external storage root,
                        // e.g. "img/a.jpg" gives "<root>/img/a.jpg".
                        val imgFile = File(
                            Environment.getExternalStorageDirectory()
                                .toString() + "/" + image
                        )

                        Glide.with(viewHolder.binding.iconImage.context).asDrawable()
                            .load(imgFile).into(viewHolder.binding.iconImage)
                    } catch (e: Exception) {
                        // a missing offline image leaves the view as it is
                    }
                }
            } catch (e: Exception) {
                Log.e(
                    "Exception ",
                    " Exception " + e.localizedMessage
                )
            }
        }

        // A null type never equals the non-null string below, so it falls into the unlocked
        // branch.
        val rbkAcType = viewHolder.activity?.activity_type

        // Both branches set visibility and clickability, because a recycled holder would otherwise
        // keep the state of its earlier row.
        if ((rbkAcType.equals(viewHolder.context.getString(R.string.str_rbk_construction), true)) && !isConnected) {
            viewHolder.binding.contentLayout.visibility = View.VISIBLE
            viewHolder.binding.rootLayout.isClickable = false
            viewHolder.binding.arrowImage.isClickable = false
        }else{
            viewHolder.binding.contentLayout.visibility = View.GONE
            viewHolder.binding.rootLayout.isClickable = true
            viewHolder.binding.arrowImage.isClickable = true
        }


        // Applies the new binding values at once, so the row shows this activity before the card
        // color is set and the row is drawn.
        viewHolder.binding.executePendingBindings()

        // Color.parseColor throws if the chosen array entry is not a valid color string.
        viewHolder.binding.cardView.setCardBackgroundColor(Color.parseColor(viewHolder.context.resources.getStringArray(R.array.activity_colors_arrays)[colorIndex]))

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The row is inflated as a general ViewDataBinding and then cast; the cast throws if the
        // layout's generated binding is of another type.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.activity_item,
            parent, false
        ) as BaseActivityItemBinding

        // The parent's context lets the holder check network state and read string and array
        // resources.
        return ActivityViewHolder(parent.context, binding, listener)
    }

}
