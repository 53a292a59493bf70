/*
 * No-argument callback that only clears the fragment's imageListChanged flag and leaves the image
 * list as it is.
 */
package app.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_one.PreliminaryGroupsFragment

@Suppress("ClassName")
internal class ResetLoadingFlagAction(private val fragment: PreliminaryGroupsFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.imageListChanged = false
    }
}
