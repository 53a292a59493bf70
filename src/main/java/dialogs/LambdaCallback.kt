package dialogs

import app.clicks.MessageDialogFragment

/**
 * Lets a plain lambda serve as MessageDialogFragment's confirm listener.
 */
class LambdaCallback(private val action: () -> Unit) : MessageDialogFragment.OnConfirmListener {

    override fun onConfirm() {
        action()
    }
}
