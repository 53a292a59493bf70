/*
 * Callback that receives the Task behind a clicked row.
 */
package app.tasks

import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task

/**
 * Clicks on a TaskAdapter row (the row or its edit icon).
 */
interface TaskClickListener {
    fun onTaskClick(task: Task)
}
