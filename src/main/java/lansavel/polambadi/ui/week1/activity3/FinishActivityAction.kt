/*
 * Finishes the host activity after casting it to Week1Activity3.
 */
package lansavel.polambadi.ui.week1.activity3

class FinishActivityAction(
    private val fragment: BalletBoxTestFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as Week1Activity3).finish()
    }

}
