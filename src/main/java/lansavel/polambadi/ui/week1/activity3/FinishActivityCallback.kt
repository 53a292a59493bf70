/*
 * Callback that finishes the hosting Week1Activity3 through the given fragment.
 */
package lansavel.polambadi.ui.week1.activity3

class FinishActivityCallback(private val fragment: BalletBoxTestFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        (activity as Week1Activity3).finish()
    }
}
