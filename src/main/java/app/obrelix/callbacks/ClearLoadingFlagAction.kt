/*
 * Invoked as a no-argument function, it sets the fragment's isSubmitted back to false.
 */
package app.obrelix.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoHomeFragment

class ClearLoadingFlagAction(private val fragment: PSTwoHomeFragment) : () -> Any {
    override fun invoke(): Any {
        fragment.isSubmitted = false
        return Unit
    }
}
