/*
 * Each instance serves one kind fixed at construction. The image and edit branches hand their
 * follow-up work to AddImagesAction and EnableEditModeRunnable, each of which receives the
 * fragment.
 */
package app.soil

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week2.activity1.SoilTestFragment
import com.ns.rbkassetmanagement.R

/**
 * Clicks of the soil-test screen, by kind: 0 picks images for upload, 1 opens the farmers
 * attendance, 2 opens an empty result form, 3 switches the screen to edit mode.
 */
class SoilTestClickListener(private val fragment: SoilTestFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // At most 10 images; AddImagesAction checks the combined count again.
                if (fragment.imageList.size < 10) {
                    (fragment.activity as PbBaseActivity).pickImages(AddImagesAction(fragment))
                } else {
                    fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                }
            }
            1 -> fragment.findNavController().navigate(
                ToFarmersAttendanceDirections(fragment.pendingCount, fragment.activityId)
            )
            // Mode 111 opens the form for a new result, with a single space as formData.
            2 -> fragment.findNavController().navigate(ToAddSoilTestResultDirections(111, " "))
            else -> {
                // EnableEditModeRunnable hides the progress again one second later.
                fragment.showProgress()
                // The runnable runs on the main thread one second later and keeps a reference to
                // the fragment until then.
                Handler(Looper.getMainLooper()).postDelayed(EnableEditModeRunnable(fragment), 1000L)
            }
        }
    }
}
