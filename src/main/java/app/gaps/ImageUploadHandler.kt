/*
 * Takes images picked by the user and, if the total stays within the limit, appends them to the
 * fragment's image list, shows progress and uploads only the new batch for the stored activity id.
 */
package app.gaps

import lansavel.polambadi.ui.week1.activity5.ProductionInterventionFragment
import app.ui.Prefs
import com.ns.rbkassetmanagement.R

class ImageUploadHandler(
    val fragment: ProductionInterventionFragment,
) : (java.util.ArrayList<String>?) -> Unit {
    override fun invoke(list: ArrayList<String>?) {
        list?.let {
            // at most 10 images in total may be attached
            if (it.isNotEmpty() && (fragment.imageList.size + it.size) <= 10) {
                it.forEach { imageUri ->
                    fragment.imageList.add(imageUri)
                }
                // A separate copy holds just this batch, so images attached earlier are not sent
                // again.
                val imagesList = ArrayList<String>()

                imagesList.addAll(it)
                fragment.showProgress()
                fragment.imageUploadViewModel.uploadImage(
                    Prefs.preference.getInt(
                        "rbk_activity_id",
                        0
                    ).toString(),
                    imagesList
                )
            } else {
                // An empty batch lands here too; with 8 already attached, 3 more make 11 and are
                // rejected while 2 would pass, and a null list does nothing.
                fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
            }
        }
    }
}
