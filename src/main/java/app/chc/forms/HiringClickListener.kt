/*
 * Handles clicks on the hiring summary. Mode 0 opens the orders list in CHCHiringActivity, and any
 * other mode pops the fragment back stack.
 */
package app.chc.forms

import android.view.View
import com.ns.rbkassetmanagement.ui.chc.activities.CHCHiringActivity

class HiringClickListener(
    private val fragment: ChcHiringSummaryFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (fragment.activity as CHCHiringActivity).openOrdersListFragment()
            }

            else -> {
                fragment.activity?.supportFragmentManager?.popBackStack()
            }
        }
    }
}
