/*
 * Backs the task list screen with database work run off the main thread. getTasks and
 * addOfflineActivities each launch one coroutine on the private IO scope. Results come back
 * through LiveData: the task list through tasks, and the end of a sync through completed2.
 * toTaskModel maps an Activity to the entity that the sync function stores.
 */
package offline.tasklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity
import task.db.RunningActivityEntity
import task.db.TaskEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase

/** ViewModel for the task list screen. */
class TaskListViewModel:ViewModel(){
    /**
     * Because it is a SupervisorJob, a failed child coroutine does not cancel the other loads or
     * syncs running in the scope.
     */
    private val job2 = SupervisorJob()
    /**
     * Runs on the IO dispatcher because the DAO calls it makes are blocking.
     */
    val scope = CoroutineScope(Dispatchers.IO + job2)

    /**
     * Carries only a completion signal. Observers react to the post itself, not to a value.
     */
    val completed2 = MutableLiveData<Unit>()
    val completedLive: LiveData<Unit> = completed2

    /** Live data for the list of tasks. */
    val tasks = MutableLiveData<List<TaskEntity>>()
    val tasksLive: LiveData<List<TaskEntity>> = tasks

    /** Loads the offline tasks into tasks. */
    fun getTasks(database2: AppDatabase) {
        scope.launch { getOfflineTaskListCoroutine(this@TaskListViewModel, database2) }
    }

    /** Saves the synced activities offline; completed2 is posted when done. */
    fun addOfflineActivities(database2: AppDatabase, listOffline: ArrayList<Activity>) {
        scope.launch { addOfflineActivitiesCoroutine(database2, listOffline, this@TaskListViewModel) }
    }

    /** Converts an Activity to a RunningActivityEntity. */
    fun toTaskModel(activityItem: Activity): RunningActivityEntity {
        // The arguments are positional, so their order must match the RunningActivityEntity
        // constructor exactly.
        return RunningActivityEntity(
            activityItem.id,
            activityItem.name,
            activityItem.desc,
            activityItem.from,
            activityItem.to,
            activityItem.pic_base64,
            activityItem.priority,
            activityItem.activity_frequency,
            activityItem.activity_type,
            activityItem.from_timestamp,
            activityItem.to_timestamp)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels all pending load and sync coroutines in the scope when the ViewModel is cleared.
        job2.cancel()
    }

}
