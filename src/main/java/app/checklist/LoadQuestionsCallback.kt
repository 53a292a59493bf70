/*
 * Handles the response for the checklist questions. On success it loads the questions into the
 * adapter and restores any answers already saved in the view model. Otherwise it shows the
 * server's message.
 */
package app.checklist

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.models.QuesResponse
import com.ns.rbkassetmanagement.domain.models.RbkCheckListResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist.RbkCheckListActivity
import retrofit2.Response

class LoadQuestionsCallback(val activity: RbkCheckListActivity) : Function1<Response<RbkCheckListResponse>, Unit> {
    override fun invoke(questionsList: Response<RbkCheckListResponse>) {
        if (questionsList.code() == ResponseCodes.API_SUCCESS) {
            activity.checklistAdapter.checklistInfos.clear()
            // From here the adapter shares the view model's list, so later edits to that list are
            // visible to the adapter.
            activity.checklistAdapter.checklistInfos = activity.mViewModel.checklistInfos
            activity.questions = questionsList.body()?.data?.quesResponse as ArrayList<QuesResponse>
            activity.pendingIndex=activity.questions.size
            // Restore answers already given for each question
            for (question in activity.questions) {
                // Saved answers are matched to questions by description text, not by id. The first
                // match wins, and a question without a match keeps its defaults.
                val fillInfo = activity.mViewModel.checklistInfos.filter {
                    it.desc == question.desc
                }.getOrNull(0)
                fillInfo?.let {
                    question.isCheck = it.response
                    question.remark = it.remarks
                }
            }
            activity.checklistAdapter.items.clear()
            activity.checklistAdapter.items = activity.questions
            activity.checklistAdapter.notifyDataSetChanged()
        } else {
            // When the response has no body, null is passed as the message.
            activity.showErrorMessage(questionsList.body()?.message)
        }
    }
}
