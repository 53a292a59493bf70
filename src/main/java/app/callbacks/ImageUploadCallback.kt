/*
 * Receives a batch of image strings and marks the fragment's image list as changed. If the batch
 * fits under the limit, it is added, an upload for the fragment's activity id is started and the
 * list is resubmitted; otherwise an alert is shown.
 */
package app.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_one.PreliminaryGroupsFragment
import com.ns.rbkassetmanagement.R

@Suppress("ClassName")
internal class ImageUploadCallback(private val fragment: PreliminaryGroupsFragment) :
    (ArrayList<String>?) -> Unit {
    override operator fun invoke(images: ArrayList<String>?) {
        fragment.imageListChanged = true
        images?.let { imageList ->
            if (imageList.isNotEmpty()) {
                // The total is capped at 10: with 7 held, a batch of 3 is accepted, while a batch
                // of 4 is refused with the alert and none of it is added.
                if (fragment.imageList.size + imageList.size <= 10) {
                    fragment.imageList.addAll(imageList)
                    // The upload gets its own copy of the batch, so later changes to the
                    // fragment's list do not reach it.
                    val list = ArrayList(imageList)
                    fragment.showProgress()
                    fragment.imageUploadViewModel.uploadImage(
                        fragment.activityId.toString(),
                        list
                    )
                    fragment.submitImageList()
                } else {
                    fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                }
            } else {
                fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
            }

        }
    }
}
