/*
 * Re-enables the fragment's save/update button and restores its full opacity.
 */
package app.farmers

import lansavel.polambadi.ui.home.farmer.AddEditFarmersFragment

internal class EnableButtonRunnable(private val fragment: AddEditFarmersFragment) : Runnable {
    override fun run() {
        fragment.mBinding.btnSaveUpdate.isEnabled = true
        fragment.mBinding.btnSaveUpdate.alpha = 1f
    }

}
