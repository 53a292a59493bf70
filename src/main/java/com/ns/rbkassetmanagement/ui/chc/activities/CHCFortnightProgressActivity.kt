package com.ns.rbkassetmanagement.ui.chc.activities

import android.os.Bundle
import app.chc.forms.ChcFortnightProgressFragment
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity
import app.databinding.ActivityChcrentalBinding

open class CHCFortnightProgressActivity : YSRLocationBaseActivity() {
    lateinit var binding: ActivityChcrentalBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChcrentalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A restored activity keeps its restored step.
        if (savedInstanceState == null) openStep1Fragment()
    }

    /**
     * commit() throws if it runs after the activity state is saved. The first fragment is on the
     * back stack; back on it closes the activity (its handleBackPress finishes it).
     */
    fun openStep1Fragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_fortnight_container, ChcFortnightProgressFragment(), "Step1")
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {

        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.fl_fortnight_container)

        (currentFragment as? CHCActivity.BackPressHandler)?.handleBackPress()
        super.onBackPressed()

    }
}
