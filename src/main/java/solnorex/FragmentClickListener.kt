/*
 * Click handler whose behaviour depends on kind. Kind 0 shows progress and runs RefreshGroupsTask
 * on the main thread one second later. Any other value opens the image picker while fewer than 10
 * images are held, and otherwise shows the limit alert.
 */
package solnorex

import android.os.Handler
import android.os.Looper
import android.view.View
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week3.act_one_agroeco.CreateAgroEcoByGroupFragment
import com.ns.rbkassetmanagement.R

class FragmentClickListener(
    val fragment: CreateAgroEcoByGroupFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.showProgress()
                // Posting to the main looper makes the task run on the UI thread, where it updates
                // views.
                Handler(Looper.getMainLooper()).postDelayed(
                    RefreshGroupsTask(
                        fragment
                    ), 1_000L
                )
            }
            else -> {
                // With 10 images already held, the picker is not opened.
                if (fragment.imageList.size < 10) {
                    (fragment.activity as PbBaseActivity).pickImages(
                        AddImagesCallback(
                            fragment
                        )
                    )
                } else {
                    fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
                }
            }
        }
    }

}
