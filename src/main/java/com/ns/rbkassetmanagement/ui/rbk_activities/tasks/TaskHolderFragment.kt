/*
 * Hosts a two-tab ViewPager with running and completed task lists. onCreateView inflates the
 * data-binding layout, and onActivityCreated, which runs afterwards, attaches the adapter and tabs
 * and then adds the pages. Both pages are kept alive.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import animation.AnimationFactory
import app.ui.base.BaseFragment
import com.ns.rbkassetmanagement.R
import app.tasks.completed.CompletedTasksFragment
import app.databinding.TabPagerBinding
import dropdown.TabPagerAdapter
import app.tasks.TaskListFragment

class TaskHolderFragment : BaseFragment() {
    private var pagerAdapter: TabPagerAdapter? = null
    private var binding: TabPagerBinding? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pagerAdapter = TabPagerAdapter(childFragmentManager)
        binding?.viewPager?.adapter = pagerAdapter
        // The pager is found by view id here, not through the binding; this works because the root
        // view already exists.
        binding?.tabLayout?.setupWithViewPager(
            view?.findViewById<ViewPager>(R.id.task_view_pager)
        )

        // Tab order follows insertion order: running tasks first, completed tasks second.
        pagerAdapter?.addFragment(TaskListFragment().apply { arguments = Bundle() }, getString(R.string.running_tasks))
        pagerAdapter?.addFragment(CompletedTasksFragment(), getString(R.string.title_complete_task))
        // After the two adds the count is 2, so neither page is destroyed when the user swipes
        // away from it.
        binding?.viewPager?.apply { offscreenPageLimit = pagerAdapter?.count ?: 0 }
    }

    /**
     * transit and nextAnim are ignored, so every enter or exit uses the same factory animation,
     * which depends only on enter.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return AnimationFactory.createAnimation(
            3,
            enter,
            500
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_task_holder, container, false
        )
        return binding?.root
    }
}
