/*
 * When invoked, sets the fragment's isSubmitted flag to false and returns Unit.
 */
package app.obrelix.callbacks

import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoHomeFragment

class ClearFlagAction(private val fragment: PSTwoHomeFragment) : () -> Any {
    override fun invoke(): Any {
        fragment.isSubmitted = false
        return Unit
    }
}
