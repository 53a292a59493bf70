/*
 * The task is read from the holder when the click happens, so a recycled row opens the task it
 * shows now.
 */
package tasks

import android.view.View
import app.tasks.TaskClickListener

/**
 * One listener for the two clickable parts of a task row: 0 the row, 1 the edit icon. Both open
 * the task; a row whose task is not bound yet ignores the click.
 */
internal class TaskItemClickListener(
    private val listener: TaskClickListener?,
    private val holder: TaskAdapter.TaskViewHolder,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val task = holder.task ?: return
        when (mode) {
            // Other mode values, or a null listener, drop the click.
            0, 1 -> listener?.onTaskClick(task)
        }
    }
}
