/*
 * Completes a successful task creation from the reply's data, and does nothing if there is none.
 * After hiding the send and save controls it may store the task limit. ADA and MAO users then just
 * close after two seconds, while other users sync the task through TaskSyncTask and, for
 * construction activities, save its details to preferences.
 */
package app.task.create

import app.prefs.PreferenceStore
import app.ui.hide
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.task.createtask.CreateTaskResponse
import retrofit2.Response

class CreateTaskSuccessRunnable(
    private val response: Response<CreateTaskResponse>,
    private val fragment: AddTaskFragment
) : Runnable {

    override fun run() {
        val taskListResponse = response.body()
        val taskResponse = taskListResponse?.data ?: return

        fragment.mBinding.sendButton.hide()
        fragment.mBinding.layoutSave.hide()

        // A task type containing the RBK AAC string stores the limit written by TaskLimitEditor
        // (50).
        if (fragment.taskType.contains(fragment.getString(R.string.str_rbk_aac))) {
            PreferenceStore.save(TaskLimitEditor)
        }

        // A null userType matches neither type, since Kotlin's nullable equals is false against
        // the non-null resource string.
        if (isUserType(
                fragment,
                R.string.str_user_ada,
                fragment.userType,
                ignoreCase = true
            ) || isUserType(fragment, R.string.str_user_mao, fragment.userType, ignoreCase = true)
        ) {
            fragment.finishAfterDelay(2000L)
        } else {
            TaskSyncTask(fragment, taskResponse).execute()
            // A null flag counts as false here.
            if (taskResponse.constructionActivity == true) {
                PreferenceStore.save(SaveTaskDetails(taskResponse))
            }
        }
    }
}

/** Whether the stored user type is the one the string resource names. */
private fun isUserType(fragment: AddTaskFragment, typeRes: Int, userType: String?, ignoreCase: Boolean): Boolean =
    userType.equals(fragment.getString(typeRes), ignoreCase)
