/*
 * Routes the three clickable views of the fortnight summary by view id. Back pops the activity's
 * fragment back stack, and finish starts the home screen through the host YSRBaseActivity. Submit
 * shows a non-cancelable CustomConfirmDialog whose static yes and no listeners are replaced just
 * before it appears.
 */
package app.chc.forms

import android.os.Bundle
import android.view.View
import app.dialog.CustomConfirmDialog
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

/**
 * Clicks of the fortnight summary: back returns to the form, finish goes home, submit asks for
 * confirmation and then saves the entry (FortnightSubmitAction).
 */
class FortnightSummaryOnClickListener(private val fragment: FortnightSummaryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Views with any other id fall through and nothing happens.
        when (view.id) {
            R.id.iv_back_chc_fortnight_summary -> {
                fragment.activity?.supportFragmentManager?.popBackStack()
            }

            R.id.iv_finish_fortnight_summary -> {
                (fragment.activity as YSRBaseActivity).startActivity(
                    YSRPolambadiHomeActivity.createIntent(fragment.requireContext())
                )
            }

            R.id.btn_chc_fortnight_summary_submit -> {
                val dialog = CustomConfirmDialog()
                // Title, message and the negative label are all null. Only the positive button
                // gets a text.
                dialog.arguments = Bundle().apply {
                    putString("title", null)
                    putString("message", null)
                    putString("positive_button", fragment.getString(R.string.alert_ok))
                    putString("negative_button", null)
                }
                // The yes/no listeners are static on CustomConfirmDialog and set just before it shows.
                CustomConfirmDialog.onYesListener = FortnightSubmitAction(fragment, ActionInvoker {})
                CustomConfirmDialog.onNoListener = CallbackRunner(ActionInvoker {})
                // Not cancelable, so the back key and outside taps do not close it.
                dialog.isCancelable = false
                fragment.activity?.supportFragmentManager?.let {
                    dialog.show(it, "dismissable_alert")
                }
            }
        }
    }
}
