/*
 * Merges activities fetched online into the local meeting table, then posts completed2. If the
 * table is empty, every activity is inserted. Otherwise each activity is inserted if it is flagged
 * as added, updated if its status is "Active" in any letter case, and deleted by id in every other
 * case.
 */
package offline.tasklist

import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase

/** Coroutine for adding offline activities. */
fun addOfflineActivitiesCoroutine(database2: AppDatabase, listOffline: ArrayList<Activity>, viewModel: TaskListViewModel) {
    try{
        val runningActivityOfflineList =  database2.meetingDao?.getAll()
        if (runningActivityOfflineList.isNullOrEmpty()) {
            for (activity: Activity in listOffline) {
                database2.meetingDao?.insertAll(viewModel.toTaskModel(activity))
            }
        } else {
            for (activity: Activity in listOffline) {
                if (activity.getIsAdded() == true) {
                    database2.meetingDao?.insertAll(viewModel.toTaskModel(activity))
                } else if (activity.activityStatus.equals("Active", true)) {
                    database2.meetingDao?.updateMeeting(viewModel.toTaskModel(activity))
                } else {
                    database2.meetingDao!!.deleteById(activity.id)
                }
            }
        }
        // Posted only after the whole loop finishes. Any exception is swallowed, so after a
        // failure completed2 is never posted.
        viewModel.completed2.postValue(Unit)
    }catch(e:Exception){

    }
}
