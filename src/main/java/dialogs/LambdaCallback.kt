package dialogs

import app.clicks.AlertDialogFragment2

/**
 * Lets a plain lambda serve as AlertDialogFragment2's confirm listener.
 */
class LambdaCallback(private val action: () -> Unit) : AlertDialogFragment2.OnConfirmListener {

    override fun onConfirm() {
        action()
    }
}
