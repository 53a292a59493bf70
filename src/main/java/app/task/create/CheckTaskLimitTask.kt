/*
 * Checks off the main thread whether the fragment may add a task, then acts on the main thread.
 * doInBackground sets offlineSaveStatus to TASK_ADD and may change it to a daily-limit or too-soon
 * code from database lookups. onPostExecute reads that field to either send the request or show an
 * error and close after two seconds.
 */
package app.task.create

import android.os.AsyncTask
import app.ui.orEmpty
import coroutines.CoroutineLauncher as DateUtils
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.constants.AppConstants

class CheckTaskLimitTask(private val fragment: AddTaskFragment) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg params: Void?): Void? {
        fragment.offlineSaveStatus = AppConstants.TASK_ADD; // valid to proceed

        val taskList = fragment.appDatabase?.priorityDao?.all
        // This is true when the priority list is non-empty or null, so only a known-empty list
        // skips every check and keeps TASK_ADD.
        if (taskList?.isEmpty() != true) {
            val date = DateUtils.getCurrentDate()
            val taskCount = fragment.appDatabase?.taskDao?.countDistinctActivities(date) ?: 0
            val existingTask = fragment.appDatabase?.taskDao
                ?.findByActIdAndDate(fragment.taskInfo?.activityId.orEmpty(), date)
            // A count of 3 with no task for this activity today blocks the add. If this activity
            // already has a task today, the interval check runs instead.
            if (taskCount >= 3 && existingTask == null) {
                fragment.offlineSaveStatus = AppConstants.TASK_ADD_THREE_ACTIVITY // task limit reached
            } else {
                val lastTaskTime = fragment.appDatabase?.assetDao?.findByDate(date)
                val now = DateUtils.getCurrentTimeMillis()
                val lastActivityId = fragment.resolveActivityId(lastTaskTime?.actId)
                // A different activity is blocked within minTaskInterval of the last stored task.
                // With no stored task, the gap is measured from 0.
                if (!lastActivityId.equals(fragment.taskInfo?.activityId, ignoreCase = true)
                    && now - (lastTaskTime?.time ?: 0L) <= fragment.minTaskInterval
                ) {
                    fragment.offlineSaveStatus = AppConstants.TASK_ADD_AFTER_HOURS // too soon after the last task
                }
            }
        }

        return null;
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result);
        // Any other status leaves the screen as it is.
        when (fragment.offlineSaveStatus) {
            AppConstants.TASK_ADD -> fragment.taskViewModel.addEditTask(fragment.buildRequestParams())
            AppConstants.TASK_ADD_AFTER_HOURS -> {
                fragment.showErrorMessage(fragment.resources.getString(R.string.str_add_task_after_hours))
                fragment.finishAfterDelay(2000L)
            }

            AppConstants.TASK_ADD_THREE_ACTIVITY -> {
                fragment.showErrorMessage(fragment.resources.getString(R.string.str_add_task_limit))
                fragment.finishAfterDelay(2000L)
            } // Limit exceeded
        }
    }
}
