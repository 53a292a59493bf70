package com.ns.rbkassetmanagement.ui.chc.activities

import android.os.Bundle
import android.widget.Toast
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

/**
 * Target of a CHC home card whose screen exists nowhere in this code base (no layout, strings or
 * classes): like the dashboard's unfinished sections, it says "Coming soon" and returns to the
 * CHC home.
 */
class CHCHistoryActivity : YSRBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toast.makeText(this, getString(R.string.str_coming_soon), Toast.LENGTH_SHORT).show()
        finish()
    }
}
