/*
 * Shows the running task list: refreshData loads stored tasks through OfflineTaskLoader when the
 * list is empty and requests page 1, loadPage requests later pages, and results come back through
 * ResultObserver into TaskListResponseHandler. Offline, only users whose stored user_type matches
 * str_user_rbk stay on the stored list; others get the no-internet handling. Tapping a task opens
 * its details only when online.
 */
package app.tasks

import android.content.Intent
import android.os.Bundle
import app.auth.observers.ViewModelFactory
import app.dispatch.CallbackAdapter
import tasks.TaskAdapter
import app.prefs.PreferenceStore
import app.ui.base.BaseListFragment
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase
import com.ns.rbkassetmanagement.ui.rbk_activities.tasks.task_details.TaskDetailsActivity
import com.ns.rbkassetmanagement.utils.NetworkUtils

// Running tasks list
class TaskListFragment : BaseListFragment() {

    val logTag: String = TaskListFragment::class.java.name

    lateinit var taskViewModel: RunningTaskViewModel

    var adapter: TaskAdapter? = null
    var database: AppDatabase? = null
    /**
     * Holds stored tasks from OfflineTaskLoader while online; TaskListResponseHandler places them
     * before page 1 results.
     */
    val tasks : ArrayList<Task> = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        taskViewModel = ViewModelFactory.createViewModel(RunningTaskViewModel::class.java)
        // Observed with the view lifecycle, so results arriving after the view is destroyed are
        // not delivered to this view.
        taskViewModel.result.observe(viewLifecycleOwner, ResultObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        val args = arguments
    }

    override fun getItemCount(): Int {
        return adapter?.itemCount ?: 0
    }

    /**
     * database must be set before OfflineTaskLoader runs, since its background read goes through
     * it.
     */
    override fun refreshData() {
        database = AppDatabase.getInstance()
        if (tasks.isEmpty()) OfflineTaskLoader(this).execute()
        // Page is reset to 1 so the handler replaces the list rather than appending to it.
        taskViewModel.pageNo = 1
        fetchTasks()
    }

    override fun loadPage(page: Int) {
        taskViewModel.pageNo = page
        fetchTasks()
    }

    override fun setupAdapter() {
        adapter = TaskAdapter(taskClickListener)
        binding?.recyclerView?.adapter = adapter
    }

    private fun fetchTasks() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        if (!NetworkUtils.isNetworkAvailable(context)) {
            val userType = PreferenceStore.YPreference.getString(
                "user_type",
                null
            )
            // A missing user_type is treated as an empty string before the case-insensitive
            // comparison.
            if (!(userType ?: "").equals(getString(R.string.str_user_rbk),
                    ignoreCase = true)
            ) {
                dismissNoInternet()
                return
            }
        }
        // Rechecked so an offline RBK user skips the request and keeps the stored list.
        if (NetworkUtils.isNetworkAvailable(context)) {
            showLoading("")
            taskViewModel.getRunningTaskList(
                hashMapOf(
                    Pair(
                        "pageNo",
                        taskViewModel.pageNo.toString()
                    ),
                )
            )
        }
    }

    fun showTasks(tasks: ArrayList<Task>) {
        tasks.size
        adapter?.apply {
            this.tasks = tasks
            notifyDataSetChanged()
        }
    }

    private val taskClickListener = object : TaskClickListener{
        override fun onTaskClick(task: Task) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                showNoInternetDialog(CallbackAdapter(this@TaskListFragment))
                return
            }
            val intent = Intent(context, TaskDetailsActivity::class.java)
            intent.putExtra("taxObj", task)
            startActivity(intent)
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
