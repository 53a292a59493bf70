/*
 * Takes the image paths the user picked for CreateAgroEcoByGroupFragment and rejects the batch if
 * it is empty or would exceed 10 images. Otherwise it adds the paths to the fragment's list, shows
 * progress and passes a copy to addIntPreference along with the fragment's imageUploadViewModel.
 */
package solnorex

import lansavel.polambadi.ui.week3.act_one_agroeco.CreateAgroEcoByGroupFragment
import com.ns.rbkassetmanagement.R
import app.data.addIntPreference
import app.ui.Prefs

class AddImagesCallback(val fragment: CreateAgroEcoByGroupFragment) : (ArrayList<String>?) -> Unit {

    override fun invoke(value: ArrayList<String>?) {
        // A null list does nothing.
        value?.let {
            if (value.isEmpty()) {
                fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                return
            }

            // Example: 8 images held and 3 picked gives 11, which is over 10, so nothing is added.
            if (fragment.imageList.size + value.size > 10) {
                fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                return
            }

            for (a in value) {
                fragment.imageList.add(a)
            }

            // A separate copy is passed rather than the picker's list itself.
            val bitmaps = ArrayList<String>().also {
                it.addAll(value)
            }

            fragment.showProgress()

            Prefs.preference.addIntPreference(
                "rbk_activity_id", 0, fragment.imageUploadViewModel, bitmaps
            )
        }
    }

}
