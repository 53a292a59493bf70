package app.checklist

import android.view.View
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist.RbkCheckListActivity

/**
 * Shows an alert asking the user to save through submit, passing NoOpAction and a
 * FinishActivityAction, in that order, as the dialog's two callbacks.
 */
class SubmitClickListener(val activity: RbkCheckListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.showConfirmDialog("Please click on submit button to save changes","Alert","OK","CANCEL", NoOpAction, FinishActivityAction(activity),false)
    }
}
