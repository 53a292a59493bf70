/*
 * On dialog confirm, runs the action only when the activity reports internet; otherwise nothing
 * happens.
 */
package app.ui.base

import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.clicks.AlertDialogFragment

class NetworkActionRunner(
    private val activity: YSRBaseActivity,
    private val action: () -> Unit
) : AlertDialogFragment.ConfirmListener {
    override fun onConfirm() {
        if (activity.isInternetAvailable()) {
            action()
        }
    }
}
