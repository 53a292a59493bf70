/*
 * Makes the fragment's send button visible again when run.
 */
package app.task.create

import app.ui.show

class HideSendButtonRunnable(private val fragment: AddTaskFragment) : Runnable {

    override fun run() {
        fragment.mBinding.sendButton.show()
    }
}
