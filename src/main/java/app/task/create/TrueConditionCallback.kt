/*
 * Wraps a task list and a callback as a Boolean function that passes the list on only when given
 * true.
 */
package app.task.create

import task.db.TaskEntity

class TrueConditionCallback constructor(
    val callback: Function1<List<TaskEntity>, Unit>,
    val list: List<TaskEntity>
) : Function1<Boolean, Unit> {

    override operator fun invoke(download: Boolean) {
        if (download) {
            callback.invoke(list)
        }
    }
}
