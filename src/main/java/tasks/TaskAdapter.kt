/*
 * Displays a list of Task items in a RecyclerView, inflating item_task through data binding for
 * each row. The tasks list is public and mutable, and the adapter reads it only for the count and
 * when binding, so callers must notify the adapter after changing it. Each holder creates its two
 * click listeners once, and they are reused across rebinds.
 */
package tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskItemBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task
import app.tasks.TaskClickListener

class TaskAdapter internal constructor(private val itemClickListener: TaskClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tasks = ArrayList<Task>()

    override fun getItemCount() = tasks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaskViewHolder).run {
            // Stores the current task on the holder, which is the object handed to its click
            // listeners.
            task = tasks[position]
            binding.setTask(task)
            // Applies the binding at once, so a recycled row shows the new task before layout
            // instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: TaskItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_task, parent, false)
        return TaskViewHolder(itemBinding, itemClickListener)
    }

    internal inner class TaskViewHolder(
        val binding: TaskItemBinding,
        listener: TaskClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        var task: Task? = null

        init {
            // The final argument tells clicks apart: 0 for the whole row and 1 for the edit image.
            with(binding.root) { setOnClickListener(TaskItemClickListener(listener, this@TaskViewHolder, 0)) }
            with(binding.editImage) { setOnClickListener(TaskItemClickListener(listener, this@TaskViewHolder,1)) }
        }
    }
}
