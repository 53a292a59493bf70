/*
 * Empties the achievement input; PercentageValidator uses it as the alert's positive action.
 */
package app.sylato.callbacks

import lansavel.polambadi.ui.week1.activity3.BalletBoxTestFragment

class ClearAchievementAction(private val fragment: BalletBoxTestFragment): () -> Unit {
    override fun invoke() {
        fragment.mBinding.cropInput.setText("")
    }
}
