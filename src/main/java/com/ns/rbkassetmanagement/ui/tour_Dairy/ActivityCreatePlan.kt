/*
 * Shows the create-plan screen: the layout is inflated through data binding, the toolbar is set
 * up, and taps on the create button go to a ClickDispatcher built around this activity.
 */
package com.ns.rbkassetmanagement.ui.tour_Dairy

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.databinding.ActivityCreatePlanBinding
import app.ui.listeners.ClickDispatcher

class ActivityCreatePlan : YSRBaseActivity() {

    companion object {
        const val defaultValue = 0
    }

    lateinit var binding: ActivityCreatePlanBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_plan)
        // A single space is passed as the title, so the toolbar shows no visible text.
        setupToolbar(binding.toolbar, true, " ")
        val listener = ClickDispatcher(this)
        binding.createButton.setOnClickListener(listener)
    }
}
