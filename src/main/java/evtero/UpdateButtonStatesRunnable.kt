/*
 * Locks each of two label views while its list has entries: activityLabelView follows
 * cropDamageDiseaseList and activityPositionView follows cropDamageInsectList. Their text is what
 * the disease and insect listeners pass to navigateToDetail.
 */
package evtero

import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment

class UpdateButtonStatesRunnable (private val fragment: AgroEcoSystemAnalysisFragment) : Runnable{
    override fun run() {
        // Update activity name selection button based on disease list
        if (fragment.cropDamageDiseaseList.isEmpty()) {
            fragment.mBinding.activityLabelView.isEnabled = true
            fragment.mBinding.activityLabelView.alpha = 1.0f
        } else {
            // A disabled view is dimmed to half alpha, and emptying the list restores full alpha
            // and enables it again.
            fragment.mBinding.activityLabelView.isEnabled = false
            fragment.mBinding.activityLabelView.alpha = 0.5f
        }

// Update activity position selection button based on insect list
        if (fragment.cropDamageInsectList.isEmpty()) {
            fragment.mBinding.activityPositionView.isEnabled = true
            fragment.mBinding.activityPositionView.alpha = 1.0f
        } else {
            fragment.mBinding.activityPositionView.isEnabled = false
            fragment.mBinding.activityPositionView.alpha = 0.5f
        }
    }
}
