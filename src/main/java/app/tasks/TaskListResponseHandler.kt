/*
 * Applies a successful task list response to TaskListFragment: on page 1 it replaces the shown
 * list, putting the fragment's stored tasks first; on later pages it appends to the adapter's
 * list. A body whose status is not API_SUCCESS shows the body's message instead.
 */
package app.tasks

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.TaskListResponse
import retrofit2.Response

class TaskListResponseHandler(private val fragment: TaskListFragment)
    : (Response<TaskListResponse?>) -> Unit {

    override fun invoke(result: Response<TaskListResponse?>) {
        val isSuccessAction = (result.body() != null &&
                result.body()!!.status == ResponseCodes.API_SUCCESS)
        if (isSuccessAction) {
            val rText = result.body()
            val applications = rText?.data
            val perPage = applications?.perPage
            // Page 1 with data replaces the list; for example, 3 stored tasks and 10 fetched show
            // 13, with the stored ones on top. Any other page, or page 1 with no data object, goes
            // to the append path.
            val hasData =
                (fragment.taskViewModel.pageNo == 1 && applications != null)
            if (hasData) {
                val data = applications!!.tasks
                if (data != null) {
                    if (fragment.tasks.isNotEmpty()) {
                        val listOfData: ArrayList<Task> = ArrayList()
                        listOfData.apply {
                            addAll(fragment.tasks)
                            addAll(data)
                        }
                        fragment.showTasks(listOfData)
                    } else fragment.showTasks(data as ArrayList<Task>)
                    fragment.updateEmptyState()
                }
            } else {
                val data = applications?.tasks
                data?.let {
                    it.size
                    fragment.adapter?.apply {
                        this.tasks.addAll(it as ArrayList<Task>)
                        notifyDataSetChanged()
                    }
                }
            }
        } else {
            val error = result.body()
            fragment.showErrorMessage(error?.message)
        }
    }
}
