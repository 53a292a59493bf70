package com.ns.rbkassetmanagement.ui.chc.activities

import android.os.Bundle
import app.chc.forms.ChcLoanImplementFragment
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity

class CHCBankLoanActivity : YSRLocationBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chcbank_loan)
        // A restored activity keeps its restored step.
        if (savedInstanceState == null) openStepOneFragment()
    }

    /**
     * The first fragment is also put on the back stack; back on it closes the activity (its
     * handleBackPress finishes it). commitAllowingStateLoss still runs after state is saved, but
     * the change can be lost on restore.
     */
    fun openStepOneFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.fl_bank_loan_container_activity,
                ChcLoanImplementFragment(),
                "ChcBankLoanImplementStepOneFragment"
            )
            addToBackStack(null)
            commitAllowingStateLoss()
        }

    }

    override fun onBackPressed() {

        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.fl_bank_loan_container_activity)

        (currentFragment as? CHCActivity.BackPressHandler)?.handleBackPress()
        super.onBackPressed()

    }

}
