/*
 * Clears the fragment's isLoaded flag when invoked as a no-argument function.
 */
package app.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_one.PreliminaryGroupsFragment

class ResetEditFlagAction(private val fragment: PreliminaryGroupsFragment) : () -> Unit {

    override fun invoke() {
        fragment.isLoaded = false
    }
}
