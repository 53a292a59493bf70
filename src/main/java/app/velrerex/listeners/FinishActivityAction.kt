/*
 * Zero-argument callback that finishes the given upload activity and returns Unit.
 */
package app.velrerex.listeners

import lansavel.polambadi.ui.genericimage.VelreRexUploadActivity

class FinishActivityAction(val activity: VelreRexUploadActivity) : () -> Any? {
    override operator fun invoke(): Any? {
        activity.finish()
        return Unit
    }
}
