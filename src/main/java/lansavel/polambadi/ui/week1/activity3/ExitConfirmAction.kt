/*
 * Decides how leaving the form goes from the number of filled inputs: with at least one filled and
 * isEditLocked() true it shows a yes/no alert whose yes runs FinishActivityAction, and every other
 * case finishes the host activity at once.
 */
package lansavel.polambadi.ui.week1.activity3

import com.ns.rbkassetmanagement.R

class ExitConfirmAction(
    private val fragment: BalletBoxTestFragment
) : (Int) -> Unit {
    override fun invoke(filledCount: Int) {
        if (filledCount > BalletBoxTestFragment.DEFAULT_VALUE) {
            if (fragment.isEditLocked()) {
                fragment.showAlert(
                    fragment.getString(R.string.task_alert),
                    positiveText = fragment.getString(R.string.yes),
                    negativeText = fragment.getString(R.string.no),
                    positiveFunc = FinishActivityAction(fragment))
            } else {
                (fragment.requireActivity() as Week1Activity3).finish()
            }
        } else {
            (fragment.requireActivity() as Week1Activity3).finish()
        }
    }

}
