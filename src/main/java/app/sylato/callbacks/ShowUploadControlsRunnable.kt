/*
 * Puts the fragment into an editable state: it sets the binding visible and turns on
 * isEnabledOverride. It also restores the upload button to full opacity and enables it, switches
 * the image adapter to delete mode with a full refresh, and hides progress.
 */
package app.sylato.callbacks

import android.widget.RelativeLayout
import lansavel.polambadi.ui.week1.activity3.BalletBoxTestFragment
import com.ns.rbkassetmanagement.R

class ShowUploadControlsRunnable(private val fragment: BalletBoxTestFragment): Runnable{
    override fun run() {
        fragment.mBinding.setVisible(true)
        fragment.isEnabledOverride = true
        fragment.mBinding.progressContainer.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 1f
        fragment.mBinding.progressContainer.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled =
            true
        fragment.imageAdapter.deleteMode = true
        fragment.imageAdapter.notifyDataSetChanged()
        fragment.hideProgress()
    }
}
