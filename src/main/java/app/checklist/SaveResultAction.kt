/*
 * Returns the collected answers to the calling activity under the "checklist_answers" extra with
 * RESULT_OK, then closes the checklist screen.
 */
package app.checklist

import android.app.Activity
import android.content.Intent
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist.RbkCheckListActivity

class SaveResultAction(val activity: RbkCheckListActivity) : () -> Unit {
    override fun invoke() {
        val data = Intent()
        data.putExtra("checklist_answers", activity.mViewModel.checklistInfos)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
