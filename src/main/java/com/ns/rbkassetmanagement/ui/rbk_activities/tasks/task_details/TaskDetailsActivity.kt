/*
 * Opens the details screen for one Task that arrives in the launching intent under the key
 * "taxObj". It titles the toolbar according to the task's activity type, then hosts a
 * TaskDetailsFragment that receives the same task, under the same key, in its arguments.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.tasks.task_details

import android.os.Bundle
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task
import com.ns.rbkassetmanagement.utils.FragmentUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity
import app.taskdetails.TaskDetailsFragment
import java.util.Objects

class TaskDetailsActivity : YSRLocationBaseActivity() {
    var task: Task? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        setContentView(R.layout.activity_task_details)

        task = intent.getSerializableExtra("taxObj") as Task?
        if (task?.mActType.equals(getString(R.string.str_mao_activity), true)) {
            setupToolbar(findViewById(R.id.toolbar_task_details), true, getString(R.string.str_rbk_visit))
        } else {
            setupToolbar(findViewById(R.id.toolbar_task_details), true, getString(R.string.task_details))
        }
        val task = task;
        // Throws NullPointerException with this message when the extra is missing, before any
        // fragment is built.
        Objects.requireNonNull(task, "mTask is null in this class TaskDetailsActivity")
        val taskDetailsFragment = TaskDetailsFragment()
        val args = Bundle()
        args.putSerializable("taxObj", task)
        taskDetailsFragment.arguments = args
        FragmentUtils.loadFragment(supportFragmentManager, R.id.fragment_container, taskDetailsFragment, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not save any instance state
    }
}
