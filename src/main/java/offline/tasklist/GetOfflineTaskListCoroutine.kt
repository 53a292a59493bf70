/*
 * Reads every offline task row and posts the list to tasks. On any exception nothing is posted, so
 * observers keep the previous list.
 */
package offline.tasklist

import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase

/** Coroutine for getting offline task list. */
fun getOfflineTaskListCoroutine(viewModel: TaskListViewModel, database2: AppDatabase) {
    try {
        val taskOfflineList = database2.priorityDao.getAll()
        viewModel.tasks.postValue(taskOfflineList)
    } catch (e:Exception) {
    }
}
