package com.ns.rbkassetmanagement.ui.chc.activities

import android.os.Bundle
import app.chc.forms.ChcFortnightFragment
import com.ns.rbkassetmanagement.R

/**
 * Target of the CHC home's History card: the CHC history of the code (ChcFortnightFragment, the
 * ChcHistoryFragment of fragment_chc_history, with HiringAdapter rows from get-chc-history), opened
 * on the fortnight progress screen's History tab, so that its tab back to the form and its back
 * icon work as there.
 */
class CHCHistoryActivity : CHCFortnightProgressActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fl_fortnight_container, ChcFortnightFragment(), "chcfortnighthistoryfragment")
            .addToBackStack(null)
            .commit()
    }
}
