/*
 * Lets a plain lambda act as AlertDialogFragment's action listener.
 */
package dialogs

import app.clicks.AlertDialogFragment

class DialogCallbackAdapter(private val action: () -> Unit) : AlertDialogFragment.ActionListener {

    override fun onAction() {
        action()
    }
}
