/*
 * Unlocks the analysis form: it fills the progress value, allows actions, enables the third
 * spinner, the upload button and image deletion, hides progress and marks every entry in the five
 * lists editable.
 */
package evtero

import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment
import com.ns.rbkassetmanagement.R

class EnableFormRunnable (private val fragment: AgroEcoSystemAnalysisFragment) : Runnable{
    override fun run() {
        fragment.mBinding.progressValue = 1.0f
        fragment.mBinding.allowAction = true
        fragment.mBinding.thirdSpinner.isEnabled = true
        fragment.forceEnabled = true
        fragment.imageAdapter.deleteMode = true
        fragment.imageAdapter.notifyDataSetChanged()
        fragment.mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 1.0f
        fragment.mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = true
        fragment.hideProgress()
        fragment.insectPestList?.forEach {
            it.isEditable = true
        }

        fragment.diseaseList?.forEach {
            it.isEditable = true
        }

        fragment.defenderList?.forEach {
            it.isEditable = true
        }

        fragment.cropDamageDiseaseList?.forEach {
            it.isEditable = true
        }

        fragment.cropDamageInsectList?.forEach {
            it.isEditable = true
        }
        // The adapters are redrawn only after all the flags are set, so the rows render in
        // editable form.
        fragment.refreshAdapters()

        // The label locks are applied again 100 ms later on the main thread, after this refresh.
        Handler(Looper.getMainLooper()).postDelayed(UpdateButtonStatesRunnable(fragment), 100)
    }
}
