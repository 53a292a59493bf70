/*
 * Records off the main thread that the current activity's task started today, then closes the
 * fragment after a delay. doInBackground compares the stored last_task_date with today and clears
 * the task table when the day changes. It then inserts one ActivityTaskEntity per activity and day
 * and replaces the asset table's contents with a single TaskTimeEntity row. Nothing is written
 * when App.appContext is null, but onPostExecute still calls finishAfterDelay.
 */
package app.task.create

import android.os.AsyncTask
import app.prefs.PreferenceStore
import app.ui.orEmpty
import coroutines.CoroutineLauncher
import com.ns.rbkassetmanagement.common.App
import com.ns.rbkassetmanagement.domain.networking.response.task.createtask.CreateTaskDetails
import task.db.ActivityTaskEntity
import task.db.TaskTimeEntity

internal class TaskSyncTask(private val activity: AddTaskFragment, private val details: CreateTaskDetails) : AsyncTask<Void, Void, Void>() {
    @Deprecated("Deprecated in java")
    override fun doInBackground(vararg params: Void?): Void? {
        val utcNow = CoroutineLauncher.getTodayDate()
        if (App.appContext != null) {
            // A missing date becomes empty, so the first run never clears the table but still
            // saves today's date.
            val lastDate = PreferenceStore.YPreference.getString("last_task_date", null) ?: ""
            // A new day has started: drop the stored tasks and remember today's date
            if (lastDate.isNotEmpty() && !lastDate.equals(utcNow, true)) {
                activity.appDatabase?.getTaskDao()?.clear()
            }
            if (!lastDate.equals(utcNow, true)) {
                SaveLastTaskDate(utcNow).invoke(PreferenceStore.YPreference.edit()).apply()
            }
            val utcCurrentTimestamp = CoroutineLauncher.getCurrentTimestamp()
            // Looking up by activity id and today's date keeps the insert below to one row per
            // activity per day.
            val actTaskInfo = activity.appDatabase?.getTaskDao()?.findByActIdAndDate(details.activity_id.orEmpty(), utcNow)
            if (actTaskInfo == null) {
                activity.appDatabase?.getTaskDao()?.insert(
                    ActivityTaskEntity(
                        utcCurrentTimestamp,
                        details.activity_id,
                        utcNow
                    )
                )
            }

            // Emptying the asset table first leaves it holding only this task's date and
            // timestamp.
            activity.appDatabase?.getAssetDao()?.clear()
            activity.appDatabase?.getAssetDao()?.insert(
                TaskTimeEntity(
                    utcNow,
                    utcCurrentTimestamp,
                    details.activity_id
                )
            )
        }
        return null
    }

    @Deprecated("Deprecated in java")
    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        activity.finishAfterDelay(2000L)
    }
}
