/*
 * The mode fixed at construction decides which of two paths every click takes. Submission and
 * picking both go through the VelreRexUploadActivity it holds.
 */
package app.velrerex.listeners

import android.view.View
import com.ns.rbkassetmanagement.R
import lansavel.polambadi.ui.genericimage.VelreRexUploadActivity

/**
 * The photo-evidence screen's buttons: mode 0 submits the activity (pb/activity/submit), which
 * needs at least one photo; any other mode picks photos (camera or gallery), uploaded by
 * ImageSelectionHandler.
 */
class ImageUploadClickListener(
    private val activity: VelreRexUploadActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode == 0) {
            // An empty list stops here with an alert, and no request is made.
            if (activity.imageList.isEmpty()) {
                activity.showAlert(activity.getString(R.string.image_validation_msg))
            } else {
                activity.checkInternet {
                    // ImageUploadObserver hides this progress, as it does on every result it
                    // receives.
                    activity.showProgress()
                    activity.imageUploadViewModel.submitActivity(activity.rbkActivityId)
                }
            }
        } else {
            // Each pick creates a new ImageSelectionHandler for the images returned.
            activity.pickImages { images -> ImageSelectionHandler(activity).invoke(images) }
        }
    }
}
