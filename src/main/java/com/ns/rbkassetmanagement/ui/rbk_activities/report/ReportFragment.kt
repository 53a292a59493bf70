/*
 * Builds a two-tab report screen. onCreateView inflates the data-bound layout and keeps the
 * binding. onActivityCreated then attaches a TabPagerAdapter to the view pager and links the tab
 * layout to it. It adds two ReportListFragment pages that differ only in their "report_type"
 * argument and tab title. The binding must exist before onActivityCreated runs, and the offscreen
 * limit is read only after both pages are added.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import animation.AnimationFactory
import app.ui.base.BaseFragment
import com.ns.rbkassetmanagement.R
import app.databinding.FragmentReportBinding
import dropdown.TabPagerAdapter
import reports.ReportListFragment

class ReportFragment : BaseFragment() {

    private var binding: FragmentReportBinding? = null
    private var pagerAdapter: TabPagerAdapter? = null

    override fun onCreateView(
        @androidx.annotation.NonNull inflater: LayoutInflater,
        @androidx.annotation.Nullable container: ViewGroup?,
        @androidx.annotation.Nullable savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_report,
            container,
            false
        )
        return binding?.root
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // transit and nextAnim are ignored: every enter and exit transition comes from the same
        // factory call, with only the enter flag varying and a 500 ms duration.
        return AnimationFactory.create(
            3,
            enter,
            500L
        )
    }


    override fun onCreate(@androidx.annotation.Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onActivityCreated(@androidx.annotation.Nullable savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // childFragmentManager is used because the pages are fragments nested inside this one.
        pagerAdapter = TabPagerAdapter(childFragmentManager)
        binding?.viewPager?.adapter = pagerAdapter
        // setupWithViewPager builds tabs from the adapter's page titles, so the titles passed to
        // addFragment below become the tab labels.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        var bundle: Bundle? = null

        // Tab with the running reports
        pagerAdapter?.run {
            val reportType = getString(R.string.str_running_report)
            val reportFragment = ReportListFragment()

            // A fresh Bundle is made for each tab, so each page keeps its own report_type even
            // though the bundle variable is shared.
            bundle = Bundle()
            bundle?.putString("report_type", reportType)
            reportFragment.arguments = bundle
            addFragment(reportFragment, getString(R.string.str_running_report_title))
        }

        // Tab with the completed reports
        pagerAdapter?.run {
            val reportType = getString(R.string.str_completed_report)
            val reportFragment = ReportListFragment()

            bundle = Bundle()
            bundle?.putString("report_type", reportType)
            reportFragment.arguments = bundle
            addFragment(reportFragment, getString(R.string.str_completed_report_title))
        }

        // Keep every tab page alive
        pagerAdapter?.run {
            // count is read after both addFragment calls, so the limit here is 2.
            binding?.viewPager?.offscreenPageLimit = count
        }
    }
}
