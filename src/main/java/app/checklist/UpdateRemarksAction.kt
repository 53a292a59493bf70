/*
 * Stores a remark typed for a question on that question's existing answer entry, matching by
 * question id.
 */
package app.checklist

import com.ns.rbkassetmanagement.domain.models.QuesResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist.RbkCheckListActivity

class UpdateRemarksAction(val activity: RbkCheckListActivity) : Function3<String, QuesResponse, Int, Unit> {
    override fun invoke(remarks: String, response: QuesResponse, position: Int) {
        // Only entries already created by choosing an answer are updated. A remark for a question
        // with no entry is not kept.
        if (!activity.mViewModel.checklistInfos.isEmpty()){
            activity.mViewModel.checklistInfos.map {
                if (it.questionId == response.id ){
                    it.remarks=remarks
                }
            }
        }

    }
}
