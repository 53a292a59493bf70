/*
 * Switches the soil test screen into edit mode when run: it hides progress, marks the fragment and
 * every result as editable, restores full opacity on the image, header and upload button, and
 * refreshes both adapters.
 */
package app.soil

import android.widget.RelativeLayout
import lansavel.polambadi.ui.week2.activity1.SoilTestFragment
import com.ns.rbkassetmanagement.R
import app.ui.show

class EnableEditModeRunnable(
    private val fragment: SoilTestFragment,
) : java.lang.Runnable {

    override fun run() {
        fragment.hideProgress()
        val b = fragment.mBinding
        b.enabled = true
        fragment.forceEditable = true
        for (item in fragment.soilTestResults) {
            item.isEditable = true
        }
        b.imageView.alpha = 1f
        b.headerLayout.alpha = 1f
        b.btnAddSoilTestResults.show()
        b.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha =
            1f
        b.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled =
            true
        // Clearing delete mode can change every image cell, so the whole adapter is redrawn.
        fragment.imageAdapter.deleteMode = false
        fragment.imageAdapter.notifyDataSetChanged()
        // Reassigning the now-editable items makes onBindViewHolder show each row's edit and
        // delete buttons.
        fragment.soilTestResultListAdapter.soilTestResultList =
            fragment.soilTestResults
        fragment.soilTestResultListAdapter.notifyDataSetChanged()
    }

}
