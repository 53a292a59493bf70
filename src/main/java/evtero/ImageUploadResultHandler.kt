/*
 * Receives picked image paths, appends them to the fragment's image list and passes a copy to the
 * upload call, or shows a limit alert.
 */
package evtero

import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import com.ns.rbkassetmanagement.R
import kotlin.jvm.internal.Lambda
import app.ui.Prefs
import app.data.addIntPreference

class ImageUploadResultHandler(
    private val fragment: AgroEcoSystemAnalysisFragment
) : (ArrayList<String>?) -> Unit, Lambda<Unit>(1) {
    override fun invoke(images: ArrayList<String>?) {
        if (images != null) {
            // The total may not exceed 10: with 8 stored, 2 new images pass, but 3 give 11 and are
            // all rejected. An empty list also gets the alert; null does nothing.
            if (images.isNotEmpty() && fragment.imageList.size + images.size <= 10) {
                images.forEach { fragment.imageList.add(it) }
                val imagesToUpload = ArrayList(images)
                fragment.showProgress()

                Prefs.preference.addIntPreference(
                    "rbk_activity_id",
                    0,
                    fragment.imageUploadViewModel,
                    imagesToUpload
                )
            } else {
                fragment.showAlert(
                    fragment.getString(R.string.images_limit_exceeded_msg)
                )
            }
        }
    }
}
