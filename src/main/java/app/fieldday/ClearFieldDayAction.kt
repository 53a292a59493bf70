/*
 * Resets the field screen by detaching the list adapter, setting the enabled flag and dropping the
 * held details.
 */
package app.fieldday

import lansavel.polambadi.ui.week14.FieldActivity

class ClearFieldDayAction(val activity: FieldActivity) : () -> Unit {
    override fun invoke() {
        with(activity.mBinding) {
            listRv.adapter = null
            enabled = true
            activity.fieldDayDetails = null
        }
    }
}
