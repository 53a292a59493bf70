package offline.tasklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity
import task.db.RunningActivityEntity
import task.db.TaskEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** ViewModel for the task list screen. */
class TaskListViewModel:ViewModel(){
    private val job2 = Job()
    /**
     * Coroutines in scope2 run on the IO dispatcher and are children of job2, so cancelling job2
     * stops them all.
     */
    private val scope2 = CoroutineScope(Dispatchers.IO + job2)

    /**
     * Posted once an offline activity sync finishes without an exception.
     */
    val completed2 = MutableLiveData<Unit>()
    val completedLive2: LiveData<Unit> = completed2

    /** Live data for the list of tasks. */
    val tasks = MutableLiveData<List<TaskEntity>>()
    val tasksLive: LiveData<List<TaskEntity>> = tasks

    /** Converts an Activity to a RunningActivityEntity. */
    fun toTaskModel(activityItem: Activity): RunningActivityEntity {
        // Arguments are positional, so this order must match the RunningActivityEntity constructor
        // parameters.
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
        // Stops any database work still running once the ViewModel is destroyed.
        job2.cancel()
    }

}
