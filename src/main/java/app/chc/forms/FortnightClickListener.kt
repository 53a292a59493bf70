/*
 * Routes clicks on the fortnight screen by mode. In mode 0, the rent history button opens step 1
 * in the hosting CHCFortnightProgressActivity, and the farmer list row stacks
 * ChcFarmerDetailsFragment on top. Any other mode starts a new CHCFortnightProgressActivity and
 * finishes the current activity.
 */
package app.chc.forms

import android.content.Intent
import android.view.View
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.activities.CHCFortnightProgressActivity

class FortnightClickListener(
    private val fragment: ChcFortnightFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                when (view.id) {
                    R.id.btnRentImplementHistory -> {
                        (fragment.activity as CHCFortnightProgressActivity).openStep1Fragment()
                    }

                    // add keeps the current fragment underneath, and addToBackStack lets back
                    // remove the details again. commitAllowingStateLoss lets the commit proceed
                    // even after state has been saved.
                    R.id.lyFarmerListDetail -> {
                        (fragment.activity as CHCFortnightProgressActivity).supportFragmentManager
                            .beginTransaction()
                            .add(
                                R.id.fl_fortnight_container,
                                ChcFarmerDetailsFragment(),
                                "reviewRentalHistoryDetail"
                            )
                            .addToBackStack(null)
                            .commitAllowingStateLoss()
                    }
                }
            }

            else -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        CHCFortnightProgressActivity::class.java
                    )
                )
                fragment.activity?.finish()
            }
        }
    }
}
