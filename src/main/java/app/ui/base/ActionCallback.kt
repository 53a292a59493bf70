/*
 * Adapts a lambda to MessageDialogFragment's confirm listener, running it on confirm.
 */
package app.ui.base

import app.clicks.MessageDialogFragment

class ActionCallback(private val action: () -> Unit) : MessageDialogFragment.OnConfirmListener {
    override fun onConfirm() {
        action()
    }
}
