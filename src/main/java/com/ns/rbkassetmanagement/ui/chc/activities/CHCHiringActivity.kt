package com.ns.rbkassetmanagement.ui.chc.activities

import android.os.Bundle
import app.chc.forms.ChcOrdersListFragment
import app.chc.forms.HiringImplementFragment
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity
import app.databinding.ActivityFrameBindingBase

class CHCHiringActivity : YSRLocationBaseActivity() {
    lateinit var binding: ActivityFrameBindingBase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameBindingBase.inflate(layoutInflater)
        setContentView(binding.root)

        // This uses add, not replace, because the container starts empty; a restored activity
        // keeps its restored fragments. This first transaction is on the back stack; back on it
        // closes the activity (HiringImplementFragment.handleBackPress finishes it).
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(
                R.id.fl_hiring_container,
                HiringImplementFragment(),
                "Step1"
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Replace is added to the back stack, so back brings HiringImplementFragment back.
     */
    fun openOrdersListFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_hiring_container, ChcOrdersListFragment(), "chcOrdersList")
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {

        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.fl_hiring_container)

        (currentFragment as? CHCActivity.BackPressHandler)?.handleBackPress()
        super.onBackPressed()
    }

}
