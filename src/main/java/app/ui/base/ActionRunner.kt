/*
 * Adapts a lambda to AlertDialogFragment's action listener, running it on action.
 */
package app.ui.base

import app.clicks.AlertDialogFragment

class ActionRunner(private val action: () -> Unit) : AlertDialogFragment.ActionListener {
    override fun onAction() {
        action()
    }
}
