/*
 * Shows two tabs in a ViewPager: a list of assigned activities (an ActivityListFragment given an
 * "ACTIVITY_TYPE" argument) and a list of past ones (a CompletedActivityFragment). The binding is
 * created in onCreateView. onActivityCreated, which runs after it, builds the adapter, links the
 * tab layout to the pager, adds both pages and then keeps them all alive.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import app.databinding.TabsBinding
import app.ui.base.BaseFragment
import activity.list.ActivityListFragment
import completed_activities.CompletedActivityFragment
import dropdown.TabPagerAdapter
import animation.AnimationFactory
import com.ns.rbkassetmanagement.R

class ActivitiesFragment : BaseFragment() {

    var pagerAdapter: TabPagerAdapter? = null
    var binding: TabsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding stays null until this runs, which is why every later access goes through
        // safe calls.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activities, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The child fragment manager makes the tab fragments belong to this fragment, so they are
        // created and destroyed with it and not with the host activity.
        pagerAdapter = TabPagerAdapter(childFragmentManager)
        binding?.viewPager?.adapter = pagerAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        val pendingActivityFragment = ActivityListFragment()
        val pendingActivityBundle = Bundle()
        pendingActivityBundle.putString("ACTIVITY_TYPE", "")
        pendingActivityFragment.arguments = pendingActivityBundle
        pagerAdapter?.addFragment(pendingActivityFragment, getString(R.string.assigned_activity))

        val completedActivityFragment = CompletedActivityFragment()
        val completedActivityBundle = Bundle()
        completedActivityFragment.arguments = completedActivityBundle
        pagerAdapter?.addFragment(completedActivityFragment, getString(R.string.past_activity))

        // This runs after both addFragment calls, so the limit equals the number of pages (two
        // here). Every tab then stays instantiated when the user swipes away from it.
        pagerAdapter?.let { binding?.viewPager?.offscreenPageLimit = it.count }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return AnimationFactory.create(3, enter, 500L)
    }
}
