/*
 * Once run, puts the fragment back into an editable state. It re-enables and un-dims the image
 * upload button and turns on delete mode in the image list. It repaints the header and footer,
 * marks every production and intervention gap item editable, refreshes both adapters and then
 * hides progress. Because it changes views, it has to run on the main thread.
 */
package app.gaps

import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import lansavel.polambadi.ui.week1.activity5.ProductionInterventionFragment
import com.ns.rbkassetmanagement.R

class EnableUiRunnable(val fragment: ProductionInterventionFragment) : Runnable {
    override fun run() {
        // The fragment may have left the screen in the second it waited.
        if (!fragment.isAdded) return
        fragment.mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 1f
        fragment.mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled =
            true
        // Delete mode is set before the refresh so that the rows rebind with it applied.
        fragment.imageListAdapter.deleteMode = true
        fragment.imageListAdapter.notifyDataSetChanged()
        fragment.mBinding.footerLayout.background =
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.button_bg_polambadi)
        fragment.mBinding.headerLayout.background =
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.button_bg_polambadi)
        fragment.mBinding.allowAction = true
        fragment.forceEditable = true
        // The list properties are null-checked here, so a null list is skipped.
        fragment.gapItems?.forEach { item-> item.isEditable = true }
        fragment.productionAdatper.notifyDataSetChanged()
        fragment.selectedItems?.forEach { item-> item.isEditable = true }
        fragment.interventionAdatper.notifyDataSetChanged()
        fragment.hideProgress()
    }
}
