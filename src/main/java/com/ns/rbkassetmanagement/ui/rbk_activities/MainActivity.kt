/*
 * Switches fragments in main_container as bottom-navigation items are picked. onCreate hides or
 * shows the reports item from a saved preference, attaches the listener and, on first creation
 * only, selects the item named by the intent. Setting selectedItemId fires the listener, so
 * showTab always does the actual swap. selectHomeTab lets fragments send the user back to the
 * first tab through the same path.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.prefs.PreferenceStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.ActivitiesFragment
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment
import com.ns.rbkassetmanagement.ui.rbk_activities.more.MoreFragment
import com.ns.rbkassetmanagement.ui.rbk_activities.report.ReportFragment
import com.ns.rbkassetmanagement.ui.rbk_activities.tasks.TaskHolderFragment
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

/**
 * Hosts the RBK sections as bottom-navigation tabs: activities, tasks, assets, reports and more.
 * The dashboard opens it on a section through the ACTIVITY_TYPE extra (1 activities, 2 tasks,
 * 3 assets, 4 more).
 */
class MainActivity : YSRBaseActivity() {
    private var bottomNavigation: BottomNavigationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setLightStatusBar(this)
        bottomNavigation = findViewById(R.id.bottom_navigation)
        // The reports tab is for the users whose login answer enabled the report section.
        bottomNavigation?.menu?.findItem(R.id.navigation_reports)?.isVisible =
            PreferenceStore.YPreference.getBoolean("is_report_section", false)
        bottomNavigation?.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            // Returning true marks the item as selected in the bar.
            true
        }
        // Skipped after recreation, when the FragmentManager brings back the shown fragment and
        // the bar restores its own selection.
        if (savedInstanceState == null) {
            // The default 1 and any unknown value open activities. For example, 3 selects assets;
            // no value opens reports.
            bottomNavigation?.selectedItemId = when (intent.getIntExtra("ACTIVITY_TYPE", 1)) {
                2 -> R.id.navigation_tasks
                3 -> R.id.navigation_assets
                4 -> R.id.navigation_more
                else -> R.id.navigation_activities
            }
        }
    }

    private fun showTab(itemId: Int) {
        // Each selection builds a new fragment, so a tab's state is lost when the user switches
        // away.
        val fragment: Fragment = when (itemId) {
            R.id.navigation_tasks -> TaskHolderFragment()
            R.id.navigation_assets -> AssetsFragment()
            R.id.navigation_reports -> ReportFragment()
            R.id.navigation_more -> MoreFragment()
            else -> ActivitiesFragment()
        }
        // No back stack entry is added, so Back leaves the activity instead of stepping through
        // earlier tabs.
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
    }

    /** Goes back to the first tab, the activities. */
    fun selectHomeTab() {
        // Fires the selection listener just as a tap would.
        bottomNavigation?.selectedItemId = R.id.navigation_activities
    }
}
