/*
 * Handles a list of picked image paths for Week1Activity1. A null list does nothing, while an
 * empty list or one that would push the total past ten shows the limit alert. Otherwise the paths
 * are appended and, if activityId is set, uploaded with progress shown.
 */
package app.crops

import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1
import app.functions.Function1
import com.ns.rbkassetmanagement.R
import kotlin.jvm.internal.Lambda

class AddImagesAction(private val activity: Week1Activity1) : Lambda<Unit>(1),
    (ArrayList<String>?) -> Unit {
    override fun invoke(images: ArrayList<String>?) {
        images?.run {
            if (isNotEmpty()) {
                // Example: with 8 stored paths, 2 new ones give 10 and pass, but 3 give 11 and are
                // refused.
                if ((activity.imagePaths.size + size) <= 10) {
                    activity.imagePaths += this
                    activity.activityId?.let { id ->
                        activity.showProgress()
                        activity.imageUploadViewModel.uploadImage(
                            id,
                            ArrayList<String>(this)
                        )
                    }
                } else
                    activity.showAlertDialog(activity.getString(R.string.images_limit_exceeded_msg))
            } else
                activity.showAlertDialog(activity.getString(R.string.images_limit_exceeded_msg))
        }
    }
}
