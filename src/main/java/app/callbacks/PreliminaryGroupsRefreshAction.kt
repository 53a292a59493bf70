/*
 * No-argument callback that reloads the preliminary group list through the fragment's view model.
 */
package app.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_one.PreliminaryGroupsFragment

@Suppress("ClassName")
internal class PreliminaryGroupsRefreshAction(
    private val fragment: PreliminaryGroupsFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.preliminaryGroupsViewModel.getpreliminaryList()
    }
}
