/*
 * Hides progress and makes the form editable: fully opaque, expanded, spinner and image upload
 * enabled, and the adapter in delete mode and redrawn so every row shows it.
 */
package app.nortedex

import lansavel.polambadi.ui.week3.activity4.NorteDexFragment

class ShowFormRunnable(private val fragment: NorteDexFragment) : Runnable {
    override fun run() {
        fragment.hideProgress()
        fragment.mBinding.alpha = 1.0f
        fragment.isRunning = true
        fragment.mBinding.expanded = true
        fragment.mBinding.spinner.isEnabled = true
        fragment.mBinding.active = true
        fragment.mBinding.uploadLayout.btnImageUpload.isClickable = true
        fragment.adapter.deleteMode = true
        fragment.adapter.notifyDataSetChanged()
    }
}
