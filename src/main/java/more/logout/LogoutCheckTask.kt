/*
 * On a background thread, checks whether the priority DAO holds no records, then shows one of two
 * dialogs on the main thread. When the list is empty, it shows the shared confirm dialog with a
 * DataLoadCallback of kind 1. Otherwise it builds a custom two-button dialog from
 * layout_task_create_dialog. In that dialog, Yes dismisses it and calls performLogout, and No only
 * dismisses it.
 */
package more.logout

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase
import com.ns.rbkassetmanagement.ui.rbk_activities.more.MoreFragment
import com.ns.rbkassetmanagement.utils.DialogUtils

class LogoutCheckTask(private val fragment: MoreFragment) : AsyncTask<Void?, Void?, Boolean>() {
    /**
     * A missing database or DAO returns false, which leads to the custom dialog instead of the
     * plain confirmation.
     */
    override fun doInBackground(vararg params: Void?): Boolean {
        val appDatabase: AppDatabase? = AppDatabase.getInstance()
        if (appDatabase != null) {
            if (appDatabase.getPriorityDao() != null) {
                val taskList = appDatabase.getPriorityDao()!!.all
                return taskList.isEmpty()
            }
        }
        return false
    }

    override fun onPostExecute(result: Boolean) {
        super.onPostExecute(result)
        // The fragment may have detached while the query ran, and returning here avoids getString,
        // which needs an attached fragment.
        if (!fragment.isAdded) return
        if(result) {
            DialogUtils.showConfirmDialog(
                fragment.mBinding.root,
                fragment.getString(R.string.are_you_sure_you_want_to_logout),
                fragment.getString(R.string.logout),
                DataLoadCallback(fragment, 1)
            )
        }else {
            if (fragment.isAdded) {
                // With no context the dialog stays null, so the view is still filled in but
                // nothing is shown.
                val alertDialog: Dialog? = fragment.context?.let { Dialog(it) }
                val dialogView: View =
                    fragment.getLayoutInflater().inflate(R.layout.layout_task_create_dialog, null)
                alertDialog?.setContentView(dialogView)
                alertDialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val txtTitle: TextView = dialogView.findViewById(R.id.txt_dialog_title)
                txtTitle.text = fragment.getResources().getString(R.string.logout)
                val txtMsg: TextView = dialogView.findViewById(R.id.txt_dialog_msg)
                txtMsg.text = fragment.getResources().getString(R.string.str_logout_msg)
                val btnOk: Button = dialogView.findViewById(R.id.btn_ok)
                val btnNo: Button = dialogView.findViewById(R.id.btn_no)
                // btn_no is set visible here so that this dialog offers both choices.
                btnNo.visibility = View.VISIBLE
                btnOk.text = fragment.getResources().getString(R.string.str_logout_btn_yes)
                btnNo.text = fragment.getResources().getString(R.string.str_logout_btn_no)
                btnOk.setOnClickListener({
                        view -> alertDialog?.dismiss()
                    // The dialog is dismissed before performLogout runs, so it does not stay on
                    // screen during logout.
                    fragment.performLogout()
                })
                btnNo.setOnClickListener({
                        view -> alertDialog?.dismiss()
                })
                alertDialog?.show()
            }
        }
    }
}
