/*
 * Shows a paged list of completed tasks inside BaseListFragment, which calls setupAdapter,
 * loadPage, refreshData and getItemCount. Each load writes the page number into
 * CompletedTaskViewModel.pageNo, checks connectivity and asks the ViewModel for that page. Results
 * arrive through taskList and go to a ResponseObserver bound to this fragment. Tapping a task
 * opens TaskDetailsActivity with the task as an extra.
 */
package app.tasks.completed

import android.content.Intent
import android.os.Bundle
import app.auth.observers.ViewModelFactory
import app.prefs.PreferenceStore
import app.report.viewmodel.ResponseObserver
import app.tasks.TaskClickListener
import app.ui.base.BaseListFragment
import app.ui.base.NoInternetRetryListener
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.ActivityInfoBundle
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.TaskListResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.tasks.task_details.TaskDetailsActivity
import com.ns.rbkassetmanagement.utils.NetworkUtils
import tasks.TaskAdapter

class CompletedTasksFragment : BaseListFragment() {

    var taskAdapter: TaskAdapter? = null

    private val onTaskClickListener: TaskClickListener = object : TaskClickListener {
        override fun onTaskClick(task: Task) {
            // An offline tap only calls dismissNoInternet, so no details screen opens without a
            // network.
            if (!NetworkUtils.isNetworkAvailable(context)){
                dismissNoInternet()
                return
            }
            val taskDetails = Intent(context, TaskDetailsActivity::class.java)
            // The task travels under the key taxObj; the receiving activity has to read that same
            // key.
            taskDetails.putExtra("taxObj", task)
            startActivity(taskDetails)
        }
    }

    /**
     * Set in onActivityCreated, so loadPage and refreshData must not run before that or the
     * lateinit access throws.
     */
    lateinit var taskViewModel: CompletedTaskViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        taskViewModel = ViewModelFactory.createViewModel(CompletedTaskViewModel::class.java)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so results
        // never reach a torn-down layout.
        taskViewModel.taskList.observe(viewLifecycleOwner, ResponseObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setupViews() {
        val taxStatus = arguments?.getSerializable("ACTIVITY_INFO_BUNDLE") as ActivityInfoBundle?
        taxStatus?.activity

    }

    override fun getItemCount(): Int {
        // Reports 0 until setupAdapter has created the adapter.
        return taskAdapter?.itemCount ?: 0
    }

    override fun loadPage(page: Int) {
        taskViewModel.pageNo = page
        loadTasks()
    }

    override fun refreshData() {
        // Refresh resets to page 1, the value TaskListResponseHandler treats as replacing the list
        // rather than appending to it.
        taskViewModel.pageNo = 1
        loadTasks()
    }

    override fun setupAdapter() {
        taskAdapter = TaskAdapter(onTaskClickListener)
        binding?.recyclerView?.adapter = taskAdapter
    }

    private fun loadTasks() {
        // The pull-to-refresh spinner is cleared first; progress is shown through showLoading
        // instead.
        binding?.swipeRefreshLayout?.isRefreshing = false
        if (!NetworkUtils.isNetworkAvailable(context)){
            // Offline handling depends on the stored user_type: if it equals str_user_rbk,
            // ignoring case, a retry dialog is shown while the fragment is added; a missing or
            // different type dismisses the no-internet UI.
            val userType = PreferenceStore.YPreference.getString("user_type", null) ?: ""
            if (userType.equals(resources.getString(R.string.str_user_rbk), true)){
                if (isAdded)
                    showNoInternetDialog(NoInternetRetryListener(this))
            } else{
                dismissNoInternet()
            }
            return
        }

        val viewModel = taskViewModel
        showLoading("")

        var queryMap = HashMap<String, String>()
        // The only parameter is the page number, read from the ViewModel so it matches what the
        // response handler checks later.
        queryMap["pageNo"] = taskViewModel.pageNo.toString()

        viewModel.getCompletedTaskList(queryMap)
    }

    companion object {
        /**
         * Initial value of CompletedTaskViewModel.pageNo.
         */
        const val FIRST_PAGE = 0
    }

}
