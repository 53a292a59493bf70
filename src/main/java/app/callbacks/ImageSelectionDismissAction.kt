/*
 * On dismiss, clears the fragment's changed flag, removes the image at selectedImagePosition if
 * any images are held, and then calls submitImageList.
 */
package app.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_one.PreliminaryGroupsFragment

@Suppress("ClassName")
internal class ImageSelectionDismissAction(private val fragment: PreliminaryGroupsFragment) :
    () -> Unit {
    override operator fun invoke() {
        fragment.imageListChanged = false
        if (fragment.imageList.isNotEmpty()) fragment.imageList.removeAt(fragment.selectedImagePosition)
        fragment.submitImageList()
    }
}
