/*
 * Sends each stored task to the server as a string map, then deletes the selected image files. It
 * resets the activity's counters and builds one map per task, with extra fields chosen by the task
 * type. Each map goes out as its own postSyncData request without waiting for replies. Each
 * request gets its own SyncResponseCallback, which counts successes through indexForSaveTask and
 * removes the synced task. With an empty list it only dismisses the progress indicator before the
 * images are deleted.
 */
package app.performance

import android.util.Log
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity
import com.ns.rbkassetmanagement.utils.DialogUtils
import app.ui.orEmpty
import app.networking.ApiClientHolder
import task.db.TaskEntity
import java.io.File

class PerformanceTaskSyncAction(private val activity: PerformanceActivity) : (List<TaskEntity>) -> Unit {
    override fun invoke(taskList: List<TaskEntity>) {
        if (taskList.isNotEmpty()) {
            activity.showProgress("")

            DialogUtils.showMessage(activity.rootView, R.color.info_color, "Server data syncing started")
            // Both counters live on the activity because SyncResponseCallback advances
            // indexForSaveTask to tell when every task's reply has succeeded.
            activity.index = 0
            activity.indexForSaveTask = 0
            // Every request is queued in this loop before any reply can arrive, since enqueue
            // returns at once.
            while (activity.index < taskList.size) {
                val map: HashMap<String, String> = HashMap()
                map["module"] = "task"
                map["name"] = taskList[activity.index].name.orEmpty()
                map["actId"] = taskList[activity.index].actId.orEmpty()
                map["pic"] = taskList[activity.index].pic.orEmpty()
                map["latitude"] = taskList[activity.index].latitude.orEmpty()
                map["longitude"] = taskList[activity.index].longitude.orEmpty()
                map["desc"] = taskList[activity.index].desc.orEmpty()
                // syncTaskTime is overwritten on every pass, so after the loop it holds only the
                // last task's time; that is why each callback is handed its own task's value.
                activity.syncTaskTime = taskList[activity.index].time
                map["createdOn"] = "" + activity.syncTaskTime
                map["createdOn"] = "" + activity.syncTaskTime
                // The match ignores case, so a type that differs from the resource text only in
                // letter case still takes this branch, and the map then carries the resource's
                // exact spelling.
                if (taskList[activity.index].type.equals(activity.getString(
                        R.string.str_rbk_construction
                    ), ignoreCase = true)
                ) {
                    map["type"] = activity.getString(R.string.str_rbk_construction)
                    map["stage"] = "" + taskList[activity.index].stage
                    map["subStage"] = "" + taskList[activity.index].substage
                    map["constructionStatus"] = "" + taskList[activity.index].status


                }else if (taskList[activity.index].type.equals(activity.getString(
                        R.string.str_rbk_aac
                    ), ignoreCase = true)
                ) {

                    map["type"] = activity.getString(R.string.str_rbk_aac)
                    // For this type the meeting description replaces the desc set above.
                    map["desc"] = taskList[activity.index].meetingDesc
                    map["meeting_outcomes"] = taskList[activity.index].meetingOutcomes
                    map["minutes_meeting_form"] = taskList[activity.index].minutesMeetingForm
                    map["high_priority_id"] = taskList[activity.index].highPriorityId
                    map["medium_priority_id"] = taskList[activity.index].mediumPriorityId
                    map["low_priority_id"] = taskList[activity.index].lowPriorityId
                }

                Log.e("Info ","Info ")
                ApiClientHolder
                    .instance.client.postSyncData(map).enqueue(
                        SyncResponseCallback(activity, taskList, activity.syncTaskTime)
                    )
                activity.index++
            }
        } else {
            activity.dismissProgress()
        }

        // Remove the locally stored images once the sync has been started
        for (img in activity.taskViewModel.selectedImages) {
            val file = File(img)
            // File.delete returns false when the file is absent or cannot be removed, and the loop
            // moves on either way. These deletions also run when the list was empty and while
            // requests are still pending.
            val isDeleted = file.delete()
            if (!isDeleted) {
                activity.getString(R.string.error)
            }
            println("Local storage path -----> "+ "$img" + "isDeleted -> " +"$isDeleted" )
        }
    }

}
