/*
 * Forwards back to the host activity's onBackPressed. The cast fails if the host is not a
 * PbBaseActivity.
 */
package app.fieldday

import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.week14.FieldActivity

class BackPressAction(val activity: FieldActivity) : () -> Unit {
    override fun invoke() {
        (activity.requireActivity() as PbBaseActivity).onBackPressed()

    }
}
