/*
 * Handles the preliminary groups screen's buttons, choosing what to do from the actionType given
 * at construction. Any actionType other than 0 or 1 opens the activity's image picker, which
 * returns its result to ImageUploadCallback.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.showToast
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.obrelix.ps_act_one.PreliminaryGroupsFragment
import com.ns.rbkassetmanagement.R
import kotlinx.coroutines.launch

class PreliminaryClickListener(private val fragment: PreliminaryGroupsFragment, private val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                // Navigates with ToTorroVikAction built from false, null, "UPDATE FARMERS" and -1.
                val direction = ToTorroVikAction(false, null, "UPDATE FARMERS", -1)
                fragment.findNavController().navigate(direction)
            }
            1 -> {
                // Submitting needs at least one image. Without one, a toast is shown and nothing
                // is sent.
                if (fragment.imageList.size == 0) {
                    fragment.showToast(fragment.getString(R.string.image_validation_msg))
                } else {
                    fragment.showProgress()
                    // Progress is shown first, and groupsSubmit with the fragment's activityId
                    // runs inside the block passed to showMessage.
                    fragment.showMessage {
                        with(fragment.preliminaryGroupsViewModel) {
                            val activityId = fragment.activityId
                            groupsSubmit(activityId)
                        }
                    }
                }
            }
            else -> (fragment.activity as PbBaseActivity).pickImages(ImageUploadCallback(fragment))
        }
    }
}
