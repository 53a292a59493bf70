/*
 * Asks the view model to fetch details for the fragment's activity id; the result arrives through
 * its details LiveData.
 */
package app.sylato.callbacks

import lansavel.polambadi.ui.week1.activity3.BalletBoxTestFragment

class LoadBalletBoxDetailsAction(private val fragment: BalletBoxTestFragment): () -> Unit {

    override fun invoke() {
        fragment.balletBoxTestViewModel.getBalletBoxDetails (fragment.rbkActivityId)
    }
}
