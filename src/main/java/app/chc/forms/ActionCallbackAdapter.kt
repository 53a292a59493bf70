/*
 * Adapts a plain lambda into the dialog's no-listener, running it on cancel.
 */
package app.chc.forms

import app.dialog.CustomConfirmDialog

internal class ActionCallbackAdapter(private val action: () -> Unit) :
    CustomConfirmDialog.OnNoListener {
    override fun onCancel() {
        action.invoke()
    }
}
