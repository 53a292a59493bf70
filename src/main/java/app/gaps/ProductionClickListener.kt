/*
 * One click handler serves three buttons, chosen by type. It can open an empty production gap
 * form, submit the activity, or start image picking. Submitting needs at least one image and a
 * confirmation. It then shows progress and submits the stored rbk_activity_id. Picking is refused
 * once ten images are present, and picked images go to ImageUploadHandler.
 */
package app.gaps

import android.view.View
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week1.activity5.ProductionInterventionFragment
import app.ui.Prefs
import com.ns.rbkassetmanagement.R

class ProductionClickListener(val fragment: ProductionInterventionFragment,
                              val type: Int) :View.OnClickListener {
    // 0 opens a new production gap form, 1 submits after confirmation, any other value picks images
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The code 111 with a blank item argument opens a new form, unlike the 222 and 333
                // row actions.
                fragment.findNavController().navigate(ActionProductionInterventionFragmentToAddGapsFragment("production_gaps", " ", 111))

            }

            // With no images, submission stops at a validation alert.
            1 -> if (fragment.imageList.size == 0) {
                fragment.showAlert(fragment.getString(R.string.image_validation_msg))
            } else {
                fragment.showMessage {
                    fragment.showProgress()
                    // If the rbk_activity_id preference is missing, 0 is submitted.
                    fragment.addGapsViewModel.submitActivity(Prefs.preference.getInt("rbk_activity_id", 0))
                }
            }

            else -> if (fragment.imageList.size < 10) {
                (fragment.activity as PbBaseActivity).pickImages(ImageUploadHandler(fragment))
            } else {
                // Nine images still allow picking, but ten reach this alert.
                fragment.showAlert(fragment.getString(R.string.images_limit_exceeded_msg))
            }
        }
    }
}
