/*
 * Adapts a no-argument callback to the dialog's cancel listener.
 */
package app.chc.forms

import app.dialog.CustomConfirmDialog

class CallbackRunner(
    private val callback: () -> Unit
) : CustomConfirmDialog.OnNoListener {
    override fun onCancel() {
        callback.invoke()
    }
}
