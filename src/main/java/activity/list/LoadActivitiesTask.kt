/*
 * Runs as an AsyncTask started by ActivityListFragment.fetchActivities: doInBackground reads every
 * RunningActivityEntity through the fragment's database on a background thread and maps each
 * non-null one to an Activity, then onPostExecute, on the main thread, hides the progress overlay
 * and hands the list to showActivities with an empty type list.
 */
package activity.list

import android.os.AsyncTask
import android.widget.FrameLayout
import app.ui.hide
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityType
import task.db.RunningActivityEntity

// Loads the activities stored in the local database while offline
internal class LoadActivitiesTask(val fragment: ActivityListFragment) :
    AsyncTask<Void, Void, ArrayList<Activity>>() {
    override fun doInBackground(vararg params: Void?): ArrayList<Activity> {
        // Null when the fragment's database or its dao is unset; the task then shows an empty
        // list.
        val dbList: MutableList<RunningActivityEntity?>? =
            fragment.database?.meetingDao?.all
        val activities: ArrayList<Activity> =
            ArrayList<Activity>()
        if (dbList != null) {
            // Any exception while mapping is swallowed, and the rows mapped so far are still
            // returned.
            try {
                // Reversed in place, so rows are shown in the opposite order to the dao's result.
                dbList.reverse()
                var i: Int = 0
                val size: Int = dbList.size
                while (size > i) {
                    val entity: RunningActivityEntity? = dbList.get(i)
                    if (entity != null) {
                        activities.add(
                            Activity(
                                entity.id,
                                entity.name,
                                entity.from,
                                entity.to,
                                entity.pic,
                                entity.desc,
                                entity.priority,
                                entity.activityFrequency,
                                entity.type,
                                entity.fromTimestamp,
                                entity.toTimestamp
                            )
                        )
                    }
                    i++
                }
            } catch (ignored: Exception) {
            }
        }
        return activities
    }

    override fun onPostExecute(activities : ArrayList<Activity>) {
        super.onPostExecute(activities)
        // requireView throws if the fragment's view is gone when the task finishes.
        hide(
            fragment.requireView().findViewById<FrameLayout>(R.id.progressLayout)
        )
        fragment.showActivities(activities, ArrayList<ActivityType>())
    }
}
