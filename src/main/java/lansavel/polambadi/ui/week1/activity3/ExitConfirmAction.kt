package lansavel.polambadi.ui.week1.activity3

import com.ns.rbkassetmanagement.R

class ExitConfirmAction(
    private val fragment: BalletBoxTestFragment
) : (Int) -> Unit {
    /**
     * Prompts only when some marks are entered and the form is editable; in every other case the
     * activity finishes immediately.
     */
    override fun invoke(filledCount: Int) {
        if (filledCount > BalletBoxTestFragment.DEFAULT_VALUE) {
            if (fragment.isEditLocked()) {
                fragment.findShowAlert(
                    fragment.getString(R.string.task_alert),
                    positiveBtnText = fragment.getString(R.string.yes),
                    negativeBtnText = fragment.getString(R.string.no),
                    positiveBtnFun = FinishActivityAction(fragment))
            } else {
                (fragment.requireActivity() as Week1Activity3).finish()
            }
        } else {
            (fragment.requireActivity() as Week1Activity3).finish()
        }
    }

}
