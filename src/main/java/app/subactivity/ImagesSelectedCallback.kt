/*
 * Receives the picked image paths. If the total stays within 10, it adds them to the fragment's
 * image list and uploads them through imageUploadViewModel while progress shows. A null result
 * does nothing; an empty or oversized pick shows the limit alert.
 */
package app.subactivity

import lansavel.polambadi.ui.week2.activity2.AddSubActivityFragment
import com.ns.rbkassetmanagement.R
import app.ui.integerToString

class ImagesSelectedCallback(
    private val fragment: AddSubActivityFragment
) :
    (ArrayList<String>?) -> Unit {
    override fun invoke(result: ArrayList<String>?) {
        if (result != null) {
            if (result.isNotEmpty()) {
                // With 7 images already, picking 3 gives 10 and is accepted. Picking 4 gives 11,
                // so nothing is added.
                if (fragment.imageList.size + result.size <= 10) {
                    for (i in result.indices) fragment.imageList.add(
                        result[i]
                    )
                    with(result) {
                        val imagePathList =
                            ArrayList<String>()
                        for (i in result.indices) imagePathList.add(
                            result[i]
                        )
                        fragment.showProgress()
                        fragment.imageUploadViewModel
                            .uploadImage(
                                integerToString(fragment.subActivity.id),
                                imagePathList
                            )
                    }

                } else fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
            } else fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
        }
    }
}
