package app.ui.base

import app.clicks.AlertDialogFragment2

/**
 * Adapts a lambda to the confirm listener, so each confirm runs the action.
 */
class ActionCallback(private val action: () -> Unit) : AlertDialogFragment2.OnConfirmListener {
    override fun onConfirm() {
        action()
    }
}
