/*
 * Serves as the CHC menu screen: onCreate inflates a card layout and wires five click targets,
 * each starting another activity with a plain intent that carries no extras, so nothing is passed
 * to the opened screens.
 */
package com.ns.rbkassetmanagement.ui.chc.activities

import android.content.Intent
import android.os.Bundle
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity
import app.databinding.SummaryCardsBinding
import app.ui.Prefs

class CHCActivity : YSRLocationBaseActivity() {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var binding: SummaryCardsBinding

    /**
     * Contract for fragments shown by the CHC sub-activities. Their onBackPressed lets the visible
     * fragment handle back when it implements this, then goes back.
     */
    interface BackPressHandler {
        fun handleBackPress(): Boolean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate before setContentView so that binding.root exists to be shown.
        binding = SummaryCardsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Each started activity stacks above this one, so finishing it, as back on its first step
        // does, returns to this menu.
        binding.thirdCard.setOnClickListener {
            startActivity(Intent(this, CHCHiringActivity::class.java))
        }

        binding.firstCard.setOnClickListener {
            startActivity(Intent(this, CHCBankLoanActivity::class.java))
        }

        binding.firstIcon.setOnClickListener {
            startActivity(Intent(this, CHCFortnightProgressActivity::class.java))
        }

        binding.secondIcon.setOnClickListener {
            startActivity(Intent(this, CHCInspectionActivity::class.java))
        }

        binding.secondCard.setOnClickListener {
            startActivity(Intent(this, CHCHistoryActivity::class.java))
        }


        val districtId = Prefs.preference.getString("districtName", null)

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
