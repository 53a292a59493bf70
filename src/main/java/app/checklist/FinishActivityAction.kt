/*
 * Callback that closes the checklist activity when invoked, without setting a result.
 */
package app.checklist

import com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist.RbkCheckListActivity

class FinishActivityAction(val activity: RbkCheckListActivity ) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
