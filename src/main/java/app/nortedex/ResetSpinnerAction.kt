/*
 * Returns the spinner to its first entry and clears the binding's active flag.
 */
package app.nortedex

import lansavel.polambadi.ui.week3.activity4.NorteDexFragment

class ResetSpinnerAction(private val fragment: NorteDexFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.mBinding.spinner.setSelection(0)
        fragment.mBinding.active = false
    }
}
