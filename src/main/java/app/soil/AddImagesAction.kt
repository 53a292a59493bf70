/*
 * Adds the image paths picked by the user to the soil test fragment's image list and starts
 * uploading them under the rbk_activity_id stored in Prefs.
 */
package app.soil

import lansavel.polambadi.ui.week2.activity1.SoilTestFragment
import com.ns.rbkassetmanagement.R
import app.ui.Prefs

class AddImagesAction(
    private val fragment: SoilTestFragment,
) : (ArrayList<String>?) -> Unit {

    override fun invoke(stringArrayList: ArrayList<String>?) {

        if (stringArrayList == null) return

        // Check if selected images not empty
        if (stringArrayList.isEmpty()) {
            // An empty selection shows the same limit-exceeded message as an overflowing one.
            fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
            return
        }

        // Check if final list size not greater than 10
        if (fragment.imageList.size + stringArrayList.size > 10) {
            // Example: 8 images already held plus 3 selected gives 11, so nothing is added and
            // nothing is uploaded.
            fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
            return
        }

        // Add images to imageList
        for (imagePath in stringArrayList) {
            fragment.imageList.add(imagePath)
        }

        // Upload the images
        val imageListTemp = ArrayList(stringArrayList)
        fragment.showProgress()
        fragment.imageUploadViewModel.uploadImage(
            Prefs.getInt("rbk_activity_id", 0).toString(),
            imageListTemp
        )
    }

}
