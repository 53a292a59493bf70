/*
 * Hosts AddTaskFragment for creating or editing a task. The caller builds the intent with
 * createIntent, which stores a TaskInfoBundle under "TASK_INFO_BUNDLE". onCreate reads it back,
 * picks a toolbar title from the stored user type, the bundle's activity type and whether a task
 * is present, then passes the same bundle to the fragment under the same key.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.tasks.create_task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.TaskInfoBundle
import com.ns.rbkassetmanagement.utils.FragmentUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity
import app.task.create.AddTaskFragment
import app.prefs.PreferenceStore

class AddTaskActivity : YSRLocationBaseActivity() {
    private var taskInfoBundle: TaskInfoBundle? = null
    private var toolbar: Toolbar? = null
    companion object {
        @JvmStatic
        fun createIntent(context: Context?, bundle: TaskInfoBundle?): Intent {
            return Intent(context, AddTaskActivity::class.java)
                .apply { putExtra("TASK_INFO_BUNDLE", bundle) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //making status bar light
        setLightStatusBar(this@AddTaskActivity)
        setContentView(R.layout.activity_task)
        // The cast is to a nullable type, so a missing extra yields null instead of throwing.
        taskInfoBundle = intent.getSerializableExtra("TASK_INFO_BUNDLE") as TaskInfoBundle?

        toolbar = findViewById(R.id.toolbar_task)

                val userType = PreferenceStore.YPreference.getString("user_type", null)
                // A null user_type is replaced with an empty string before the case-insensitive
                // comparison.
                if ((userType ?: "").equals(resources.getString(R.string.str_user_mao), true)){
                    // With a null bundle, activityType is null; a null receiver equals only null,
                    // so this is false and the create-task title is used.
                    if (taskInfoBundle?.activityType.equals(resources.getString(R.string.str_mao_activity), true))
                        setupToolbar(toolbar,true,resources.getString(R.string.str_rbk_visit))
                    else
                        setupToolbar(toolbar,true,resources.getString(R.string.create_task_button))
                } else{
                    setupToolbar(toolbar,true,resources.getString(R.string.create_task_button))
                }


        // if user wants to edit the existing task
        if (taskInfoBundle?.task != null){
            // This is called after the branch above, so when a task is present the edit title
            // replaces any title chosen there.
            setupToolbar(toolbar,true,resources.getString(R.string.edit_task_button))
        }

        // The bundle is copied to a local val so the apply block below forwards this value under
        // the same key.
        val bundle = taskInfoBundle
        FragmentUtils.addFragment(supportFragmentManager,R.id.fragment_container, AddTaskFragment().apply { arguments = Bundle().apply { putSerializable("TASK_INFO_BUNDLE", bundle) } }, false)
    }
}
