/*
 * Adapts a plain function into the dialog's "no" listener, run on cancel.
 */
package app.chc.forms

import app.dialog.CustomConfirmDialog

class ActionCallbackAdapter2(val action : () -> Unit) :
    CustomConfirmDialog.OnNoListener {
    override fun onCancel() {
        action()
    }
}
