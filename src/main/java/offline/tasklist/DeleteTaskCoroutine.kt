/*
 * Deletes one task row by id from priorityDao on the calling thread.
 */
package offline.tasklist

import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase

/** Coroutine for deleting tasks. */
fun deleteTaskCoroutine(database2: AppDatabase, task_id: Long) {
    database2.priorityDao.deleteTaskById(task_id)
}
