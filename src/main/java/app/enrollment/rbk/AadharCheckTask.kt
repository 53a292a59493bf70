/*
 * Runs on the main thread after master data loads: it hides the fragment's loading indicator and,
 * for an RBK user with no stored aadharNumber, calls notifyEnrollActivity.
 */
package app.enrollment.rbk

import app.prefs.PreferenceStore
import com.ns.rbkassetmanagement.R

class AadharCheckTask(private val fragment: RbkEnrollmentFragment) : Runnable {
    override fun run() {
        // The fragment may have left the screen while the task waited.
        if (!fragment.isAdded) return
        fragment.hideLoading()
        var aadharNo: String
        // A missing user_type counts as empty, so it never matches the str_user_rbk resource and
        // nothing more happens.
        if ((PreferenceStore.getString("user_type") ?: "") == fragment.getString(
                R.string.str_user_rbk)
        ) {
            aadharNo = PreferenceStore.getString("aadharNumber") ?: ""
            if (aadharNo.isEmpty()) {
                fragment.notifyEnrollActivity()
            }
        }
    }
}
