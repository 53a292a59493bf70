/*
 * Records the answer chosen for a question in the view model's list, keyed by question id. It adds
 * a new entry the first time a question is answered and updates that entry after that.
 */
package app.checklist

import com.ns.rbkassetmanagement.domain.models.QuesResponse
import com.ns.rbkassetmanagement.domain.networking.request.ChecklistInfo
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist.RbkCheckListActivity

class UpdateResponseAction(val activity: RbkCheckListActivity) : Function3<QuesResponse, String, Int, Unit> {
    override fun invoke(response: QuesResponse, checkedButtonRes: String, position: Int) {
        val matchedResponse = activity.mViewModel.checklistInfos.filter {
            it.questionId==response.id
        }
        if (matchedResponse.isEmpty()){
            // The new entry is built from the question's desc and id, an empty string, and the
            // chosen answer.
            activity.mViewModel.checklistInfos.add(ChecklistInfo(response.desc,response.id,"",checkedButtonRes))
        }else{
            activity.mViewModel.checklistInfos.map {
                if (it.questionId==response.id){
                    it.response=checkedButtonRes
                }
            }
        }

    }
}
