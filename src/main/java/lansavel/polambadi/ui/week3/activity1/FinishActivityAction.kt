/*
 * Invoking this function object finishes the fragment's hosting Week3Activity1.
 */
package lansavel.polambadi.ui.week3.activity1

import lansavel.polambadi.ui.week3.act_one_agroeco.Week3Activity1

class FinishActivityAction(private val fragment: AgroEcoSystemAnalysisFragment) : () -> Unit {

    override fun invoke() {
        (fragment.requireActivity() as Week3Activity1).finish()
    }
}
