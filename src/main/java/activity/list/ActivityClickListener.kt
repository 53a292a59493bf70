/*
 * Callback contract for a list adapter: it is called with the tapped Activity item when a row or
 * its image is touched.
 */
package activity.list

import android.widget.ImageView
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity

/**
 * Row clicks of ActivityAdapter (through ViewClickListener): the row opens the activity, the
 * icon opens the picture.
 */
interface ActivityClickListener {
    fun onActivityClick(mActivity: Activity)

    /**
     * The ImageView is passed along with the item so the picture can be shown from the view that
     * was tapped.
     */
    fun onImageClick(imageView: ImageView, activity: Activity)
}
