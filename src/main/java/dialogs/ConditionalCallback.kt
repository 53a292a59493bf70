/*
 * Alert confirm listener that runs the callback only when the activity reports an available
 * network; otherwise confirming does nothing.
 */
package dialogs

import app.clicks.AlertDialogFragment
import lansavel.polambadi.base.PbBaseActivity

class ConditionalCallback(
    private val activity: PbBaseActivity,
    private val callback: () -> Unit
) : AlertDialogFragment.ConfirmListener {

    override fun onConfirm() {
        if (activity.isNetworkAvailable()) {
            callback()
        }
    }
}
