/*
 * Puts the preliminary groups screen into its editable state. Every group's isEditVisible is
 * cleared and the groups list is refreshed, and the image adapter switches to delete mode. The
 * edit button then gives way to the clear button, and the image upload and clear buttons are
 * re-enabled before the progress indicator is hidden.
 */
package app.callbacks

import androidx.core.content.res.ResourcesCompat
import app.ui.hide
import app.ui.show
import lansavel.polambadi.ui.obrelix.ps_act_one.PreliminaryGroupsFragment
import com.ns.rbkassetmanagement.R
import android.widget.RelativeLayout

class GroupsRefreshTask(private val fragment: PreliminaryGroupsFragment) : Runnable {

    override fun run() {
        if (fragment.groupList.size > 0) {
            fragment.groupList.forEach {
                it.isEditVisible = 0
            }
            fragment.preliminaryGroupsAdapter.notifyDataSetChanged()
        }
        with(fragment.imageAdapter) {
            deleteMode = true
            notifyDataSetChanged()
        }
        fragment.mBinding.btnEdit.hide()
        fragment.mBinding.btnClear.show()
        // The upload button lives inside emptyContainer and is restored to full opacity as well as
        // being enabled.
        fragment.mBinding.emptyContainer.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 1.0f
        fragment.mBinding.emptyContainer.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = true
        fragment.mBinding.btnClear.isEnabled = true
        fragment.mBinding.btnClear.background = ResourcesCompat.getDrawable(fragment.resources, R.drawable.button_bg_polambadi, null)
        fragment.hideProgress()
    }
}
