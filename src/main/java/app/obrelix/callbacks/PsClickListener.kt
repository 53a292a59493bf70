/*
 * Handles clicks for PSTwoHomeFragment, and kind picks the behaviour. Kind 0 adds picked images
 * while keeping the total at ten or fewer, kind 1 navigates with ToWelsaTorDirections, and any
 * other kind saves a draft and then reloads after a delay. It reads and changes the fragment's
 * imageList and calls the fragment's saveDraft, showAlert and view model directly.
 */
package app.obrelix.callbacks

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoHomeFragment
import app.ui.Prefs
import com.ns.rbkassetmanagement.R

class PsClickListener(private val fragment: PSTwoHomeFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // Pick images, at most 10 in total
                if (fragment.imageList.size < 10) {
                    (fragment.activity as PbBaseActivity).apply {
                        pickImages { newImages ->
                            newImages?.let { images ->
                                if (images.isNotEmpty() && fragment.imageList.size + images.size <= 10) {
                                    for (image in images) {
                                        fragment.imageList.add(image)
                                    }
                                    // Only the newly picked images are copied and uploaded, not
                                    // the whole list, and the activity id falls back to 0 when
                                    // none is stored.
                                    val listImage = ArrayList(images)
                                    fragment.saveDraft()
                                    fragment.imageUploadViewModel.upLoadImages(
                                        Prefs.preference.getInt("rbk_activity_id", 0), listImage, false
                                    )
                                } else {
                                    fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                                }
                            }
                        }
                    }
                } else {
                    fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                }

            }

            1 -> { // Navigation click
                fragment.findNavController().navigate(
                    ToWelsaTorDirections("NON_POLAMBADI", fragment.spareCount < 6)
                )

            }
            else -> {
                fragment.saveDraft()
                // The runnable runs one second later on the main thread, after saveDraft has been
                // called.
                Handler(Looper.getMainLooper()).postDelayed(ShowHomeRunnable(fragment), 1000)

            }
        }
    }
}
