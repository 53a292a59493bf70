/*
 * Writes every priority in the held list to the local database through the priority DAO's
 * insert-or-update, one call per item.
 */
package app.task.create

import com.ns.rbkassetmanagement.domain.models.Priorities
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase

class InsertPrioritiesCoroutine constructor(
    val priorities: ArrayList<Priorities>,
) {

    fun insert() {
        priorities.forEach { priorities ->
            AppDatabase.getInstance().priorityDao.insertOrUpdate(priorities)
        }
    }
}
