/*
 * Receives picked image strings, adds them to the fragment's image list and starts uploading them
 * with a progress indicator shown. A null result does nothing. An empty pick, or one that would
 * push the total past 10, shows the limit alert instead.
 */
package app.sylato.callbacks

import app.ui.Prefs
import lansavel.polambadi.ui.week1.activity3.BalletBoxTestFragment
import com.ns.rbkassetmanagement.R

class ImageUploadResultHandler(private val fragment: BalletBoxTestFragment): (ArrayList<String>?) -> Unit {

    override fun invoke(images: ArrayList<String>?) {
        if (images != null) {
            // For example, 7 held plus 3 picked makes 10 and is accepted, while 7 plus 4 is
            // rejected whole, with none added.
            if(!images.isEmpty() && (fragment.imageList.size+images.size)<=10){
                images.forEach { fragment.imageList.add(it) }
                // The upload gets its own copy of only the new images.
                val tempList = ArrayList<String>(images)
                fragment.showProgress()
                // The id comes from the stored rbk_activity_id preference, defaulting to 0, not
                // from the fragment's rbkActivityId.
                fragment.imageUploadViewModel.uploadImage(Prefs.preference.getInt(
                        "rbk_activity_id",0).toString(), tempList)
            }else{
                fragment.showAlert(
                        fragment.getString(
                                R.string.images_limit_exceeded_msg
                        )
                )
            }
        }
    }
}
