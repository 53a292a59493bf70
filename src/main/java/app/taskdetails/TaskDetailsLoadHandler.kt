/*
 * Fills the task-details screen from a task-details response. When the body's status is 200, it
 * stores the data on the fragment, copies the visited flag from the list task and binds the data.
 * It then branches on activity type. Construction tasks get their stage, status and sub-stage
 * labels by indexing string arrays. AAC tasks get priorities, meeting text and the form image, and
 * start a location check. Any other type hides the actions layout. Last, it posts EditFabUpdater
 * or PunchOutButtonUpdater on the main looper to settle the buttons.
 */
package app.taskdetails

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetailsResponse
import app.auth.observers.DispatchClickListener
import app.ui.hide
import app.ui.orEmpty
import app.ui.show
import app.taskdetails.TextViews.setPrefixedText
import com.ns.rbkassetmanagement.utils.AppBindingComponent.loadImage
import java.net.HttpURLConnection
import retrofit2.Response

/**
 * TaskDetails Page API callback handler
 */
internal class TaskDetailsLoadHandler(
    private val fragment: TaskDetailsFragment
) : (Response<TaskDetailsResponse>) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(response: Response<TaskDetailsResponse>) {
        val body = response.body()
        if (body != null) {
            if (body.status == HttpURLConnection.HTTP_OK) {
                body.data?.run {
                    // The comment starts as rbkId, or an empty string when that is null;
                    // SubmitChecklistAction later sends it with the checklist answers.
                    fragment.comment = rbkId ?: ""
                    fragment.taskDetails = this
                    // The visited flag comes from the fragment's task rather than the response,
                    // and it is null when there is no task.
                    fragment.taskDetails!!.visited = fragment.task?.visited
                    fragment.mBinding.setTaskDetails(fragment.taskDetails)

                    val taskPics = fragment.taskDetails?.pics
                    // The image is loaded only when pics has entries, and only the first entry is
                    // used.
                    if (!taskPics.isNullOrEmpty()) {
                        loadImage(
                            fragment.mBinding.taskImage,
                            pics?.firstOrNull()?.pic
                        )
                        taskPics.first().pic
                    }

                    if (mActType.equals(
                            fragment.getString(R.string.str_rbk_construction),
                            ignoreCase = true
                        )
                    ) {
                        fragment.mBinding.actionsLayout.isVisible = true
                        // mStage is used directly as an index, so it must lie within
                        // construction_activity_stage; for example, mStage 2 shows the element at
                        // index 2.
                        fragment.mBinding.valueFive.text =
                            "${fragment.resources.getStringArray(R.array.construction_activity_stage)[mStage]}"

                        // Stage 1 takes its status label from construction_status_0, while every
                        // other stage uses construction_status, both indexed by
                        // mConstruction_Status.
                        if (mStage == 1) setPrefixedText(
                            fragment.resources.getStringArray(R.array.construction_status_0)[mConstruction_Status],
                            fragment.mBinding.valueSeven
                        )
                        else setPrefixedText(
                            fragment.resources.getStringArray(R.array.construction_status)[mConstruction_Status],
                            fragment.mBinding.valueSeven
                        )

                        // Stages 1 to 5 map to sub_stage_0 to sub_stage_4, one lower; for example,
                        // stage 3 reads sub_stage_2[mSubstage]. Any other stage leaves valueNine
                        // untouched.
                        when (mStage) {
                            1 -> setPrefixedText(
                                fragment.resources.getStringArray(R.array.sub_stage_0)[mSubstage],
                                fragment.mBinding.valueNine
                            )
                            2 -> setPrefixedText(
                                fragment.resources.getStringArray(R.array.sub_stage_1)[mSubstage],
                                fragment.mBinding.valueNine
                            )
                            3 -> setPrefixedText(
                                fragment.resources.getStringArray(R.array.sub_stage_2)[mSubstage],
                                fragment.mBinding.valueNine
                            )
                            4 -> setPrefixedText(
                                fragment.resources.getStringArray(R.array.sub_stage_3)[mSubstage],
                                fragment.mBinding.valueNine
                            )
                            5 -> setPrefixedText(
                                fragment.resources.getStringArray(R.array.sub_stage_4)[mSubstage],
                                fragment.mBinding.valueNine
                            )
                        }
                    } else if (mActType.equals(
                            fragment.getString(R.string.str_rbk_aac),
                            ignoreCase = true
                        )
                    ) {
                        // For AAC tasks the location check starts before any of the fields below
                        // are filled.
                        fragment.checkLocation()

                        fragment.mBinding.actionsLayout.isVisible = true
                        // The values run high to valueFive, medium to valueNine and low to
                        // valueSeven, matching the labels in valueFour, valueEight and valueSix; a
                        // missing priority shows as empty text.
                        fragment.mBinding.valueFive.text =
                            "${high_priority?.name.orEmpty()}"
                        fragment.mBinding.valueNine.text =
                            "${medium_priority?.name.orEmpty()}"
                        fragment.mBinding.valueSeven.text =
                            "${low_priority?.name.orEmpty()}"

                        fragment.mBinding.valueFour.text =
                            "${fragment.getString(R.string.priority_one)}"
                        fragment.mBinding.valueEight.text =
                            "${fragment.getString(R.string.priority_two)}"
                        fragment.mBinding.valueSix.text =
                            "${fragment.getString(R.string.priority_three)}"

                        fragment.mBinding.titleText.text = fragment.getString(R.string.meeting_description)
                        fragment.mBinding.activityDescValue.show()
                        fragment.mBinding.meetinguOutComeValue.show()
                        fragment.mBinding.meetinguOutCome.show()
                        fragment.mBinding.activityDescValue.text = meeting_desc
                        fragment.mBinding.meetinguOutComeValue.text = meeting_outcomes
                        fragment.mBinding.meetingFormLabel.show()
                        fragment.mBinding.meetingFormIV.show()
                        fragment.mBinding.expandForm.show()

                        loadImage(fragment.mBinding.meetingFormIV, minutes_meeting_form_url)
                        // Clicking to expand the form passes the fragment and these task details
                        // to DispatchClickListener.
                        fragment.mBinding.expandForm.setOnClickListener(
                            DispatchClickListener(
                                fragment,
                                this
                            )
                        )
                    } else {
                        // For any other activity type the actions layout is hidden.
                        fragment.mBinding.actionsLayout.isVisible = false
                    }

                    // Verification covers MAO activities and AAC meetings, both matched without
                    // regard to case.
                    val isVerification =
                        mActType.equals(
                            fragment.getString(R.string.str_mao_activity),
                            true
                        ) ||
                                mActType.equals(
                                    fragment.getString(R.string.str_rbk_aac),
                                    true
                                )
                    if (isVerification && canComplete == 0L) {
                        // For a verification task with canComplete 0L, the complete button is
                        // hidden at once. 100 ms later EditFabUpdater also hides edit, but only
                        // for AAC tasks.
                        fragment.mBinding.fabComplete.hide()
                        Handler(Looper.getMainLooper())
                            .postDelayed(EditFabUpdater(this, fragment), 100L)
                    } else {
                        // After 10 ms, PunchOutButtonUpdater reads the punch-out button's
                        // visibility as it stands at that moment.
                        Handler(Looper.getMainLooper())
                            .postDelayed(PunchOutButtonUpdater(fragment, this), 10L)
                    }

                    // The label is shown only for verification tasks with a non-empty
                    // punchOutTime; it is never hidden here.
                    if (punchOutTime?.isNotEmpty() == true && isVerification)
                        fragment.mBinding.punchOutLabel.show()
                }
            } else {
                // A non-200 status shows the server's message, while a 200 response with null data
                // changes nothing.
                fragment.showErrorMessage(body.message)
            }
        }
    }
}
