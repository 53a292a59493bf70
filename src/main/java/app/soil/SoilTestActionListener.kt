/*
 * kind is fixed at construction and picks the branch on each click. The attendance branch reads
 * the fragment's pendingCount and activityId, and the submit branch reads imageList and
 * activityId, all at click time.
 */
package app.soil

import android.view.View
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.ui.week2.activity1.SoilTestFragment
import com.ns.rbkassetmanagement.R

/**
 * Header and submit clicks of the soil-test screen: kind 0 opens the farmers attendance, any
 * other kind submits the activity once images are present.
 */
class SoilTestActionListener(private val fragment: SoilTestFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) {
            fragment.findNavController().navigate(
                ToFarmersAttendanceDirections(fragment.pendingCount, fragment.activityId)
            )
            return
        }
        when {
            fragment.imageList.isEmpty() ->
                fragment.showAlert(fragment.getString(R.string.image_validation_msg))
            else -> fragment.showMessage {
                fragment.showProgress()
                fragment.soilTestResultViewModel.submitSoilTestResult(fragment.activityId)
            }
        }
    }
}
