/*
 * Callback that takes a list of image URIs, adds them to the activity's imageList and uploads
 * them, with at most 10 images in total.
 */
package app.velrerex.listeners

import lansavel.polambadi.ui.genericimage.VelreRexUploadActivity
import com.ns.rbkassetmanagement.R

class ImageSelectionHandler(val activity: VelreRexUploadActivity) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        val uris = p1 as ArrayList<String>?
        uris?.let {
            // Seven stored plus four new makes 11, which is outside 0..10 and shows the alert. An
            // empty list also shows the alert, and null does nothing.
            if (!it.isNullOrEmpty() && activity.imageList.size + it.size in 0..10) {
                for (uri in it)
                    activity.imageList.add(uri)
                activity.showProgress()
                // Only the new URIs are uploaded, as a copied list.
                activity.imageUploadViewModel.uploadImage(
                    activity.rbkActivityId.toString(),
                    java.util.ArrayList(it)
                )
            } else {
                activity.showAlert(activity.getString(R.string.images_limit_exceeded_msg))
            }
        }
        return Unit
    }
}
