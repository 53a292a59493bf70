/*
 * Finishes the fragment's host activity; the cast throws if the host is not a PbBaseActivity.
 */
package app.sylato.callbacks

import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week1.activity3.BalletBoxTestFragment

class FinishActivityAction(private val fragment: BalletBoxTestFragment): () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as PbBaseActivity).finish()
    }
}
