/*
 * Runnable that hides progress, sets isFromAccessRequest and then calls updateButtonState.
 */
package app.velrerex.listeners

import lansavel.polambadi.ui.genericimage.VelreRexUploadActivity

class VelreRexLoadRunnable(val activity: VelreRexUploadActivity): Runnable {
    override fun run() {
        activity.hideProgress()
        activity.isFromAccessRequest = true
        // Called after the flag is set, so updateButtonState runs with isFromAccessRequest already
        // true.
        activity.updateButtonState()
    }

}
