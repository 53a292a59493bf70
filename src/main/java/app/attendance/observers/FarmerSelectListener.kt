/*
 * Handles taps on farmer rows. A click flips that farmer's presence and redraws the list. An
 * unchecked change clears the all-present flag before the fragment recomputes its select-all
 * state.
 */
package app.attendance.observers

import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment
import com.ns.rbkassetmanagement.R

class FarmerSelectListener(private val attendanceFragment: FarmersAttendanceFragment) :
    FarmersAdapter.FarmerItemListener {
    override fun onItemClick(pos: Int) {
        // A null presence counts as absent, so the first tap marks the farmer present.
        attendanceFragment.farmersList[pos].isPresent =
            !(attendanceFragment.farmersList[pos].isPresent ?: false)
        attendanceFragment.farmersAdapter.notifyDataSetChanged()
    }

    override fun onItemCheckChanged(pos: Int, isChecked: Boolean) {
        if (!isChecked) {
            attendanceFragment.allPresent = false
            with(attendanceFragment) { mBinding.markGroupPresent.setEndDrawable(R.drawable.ic_unslected) }
        }

        attendanceFragment.updateSelectAllState()
    }
}
