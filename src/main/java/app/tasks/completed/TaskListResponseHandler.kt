/*
 * Applies one page of the completed-task API response to the fragment's adapter, acting as a
 * function from Response to Unit. A successful body replaces or extends the adapter's list,
 * depending on the page number stored in the fragment's ViewModel. Any other outcome shows the
 * body's message.
 */
package app.tasks.completed

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.TaskListResponse
import retrofit2.Response

class TaskListResponseHandler(private val fragment: CompletedTasksFragment) : (Response<TaskListResponse>) -> Unit {
    override fun invoke(response: Response<TaskListResponse>) {
        val result = response.body()
        // Success needs a body and a status equal to API_SUCCESS; a null body goes to the else
        // branch with a null message.
        if(result != null && result.status == ResponseCodes.API_SUCCESS){
            val data = result.data
            // Page 1 replaces the list and updates the empty state, while later pages append: a
            // 10-task page 1 followed by a 10-task page 2 leaves 20 tasks.
            if (fragment.taskViewModel.pageNo == 1){
                // If data or tasks is null, the adapter is left as it was.
                if (data != null) {
                    data.tasks?.let {
                        taskList -> fragment.taskAdapter?.apply {
                            // The cast requires the parsed list to be an ArrayList at runtime, or
                            // it throws ClassCastException.
                            tasks = taskList as ArrayList<Task>
                            notifyDataSetChanged()
                        }
                        fragment.updateEmptyState()
                    }
                }
            } else{
                if (data != null) {
                    data.tasks?.let { taskList ->
                        fragment.taskAdapter?.apply {
                            // Appending keeps earlier pages; notifyDataSetChanged rebinds every
                            // row.
                            tasks.addAll(taskList as ArrayList<Task>)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }else{
            fragment.showErrorMessage(result?.message)
        }
    }
}
