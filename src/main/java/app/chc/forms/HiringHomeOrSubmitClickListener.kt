/*
 * Click handling for the hiring summary. The type given at construction fixes the behavior, and
 * the clicked view is ignored. Type 0 starts the home activity. Any other type dismisses a dialog
 * still stored in fragment.listAdapter, builds a new CustomConfirmDialog, wires its static
 * listeners, stores the new dialog back in listAdapter and shows it.
 */
package app.chc.forms

import android.os.Bundle
import android.view.View
import app.dialog.CustomConfirmDialog
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

/**
 * With type 0 this opens the home screen. Any other value shows a non-cancelable confirm dialog
 * that has only an OK button.
 */
class HiringHomeOrSubmitClickListener(val fragment : ChcHiringSummaryFragment, val type : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val f = fragment
        when(type) {
            0 -> {
                (f.activity as YSRBaseActivity).startActivity(
                    YSRPolambadiHomeActivity.createIntent(f.requireContext())
                )
            }
            else ->{
                // message is always null, so the dialog gets a null title.
                val message = null
                val okLabel = f.getString(R.string.alert_ok)
                // Declining runs UnitNoopAction through ActionCallbackAdapter2. The positive
                // lambda is empty, so confirming adds nothing beyond what HiringSubmitCallback
                // does.
                val negativeFunc: () -> Unit = UnitNoopAction
                val positiveFunc: () -> Unit = {}

                // Close an alert that is still on screen before showing a new one
                f.listAdapter?.let {
                    // The safe calls skip dismissal when no dialog was stored or its Dialog is
                    // null or not showing.
                    if (it.dialog?.isShowing == true) it.dismiss()
                }

                val callback = HiringSubmitCallback(f) { positiveFunc() }
                val callback1 = ActionCallbackAdapter2 { negativeFunc() }

                val dialog = CustomConfirmDialog()
                val args = Bundle().apply {
                    putString("title", message)
                    putString("message", null)
                    putString("positive_button", okLabel)
                    putString("negative_button", null)
                }
                dialog.arguments = args
                // The yes/no listeners are static fields on CustomConfirmDialog, so they are
                // assigned just before showing, and the newest dialog's listeners replace earlier
                // ones.
                CustomConfirmDialog.onYesListener = callback
                CustomConfirmDialog.onNoListener = callback1
                // Kept on the fragment so the next click can find and dismiss it.
                f.listAdapter = dialog
                // Non-cancelable, so the back key and outside taps leave it open.
                f.listAdapter?.isCancelable = false
                f.activity?.supportFragmentManager?.let {
                    // Shown only while an activity is attached.
                    f.listAdapter?.show(it, "dismissable_alert")
                }
            }
        }
    }
}
