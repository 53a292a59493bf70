/*
 * onRetry just calls invoke, so a retry and a direct call act alike, and any kind other than 1
 * reloads the count only while the fragment is still added, so a dialog closing after the fragment
 * has left does nothing.
 */
package more.logout

import com.ns.rbkassetmanagement.ui.rbk_activities.more.MoreFragment
import imagefx.NoInternetCallback
import notification.getCount

/**
 * Callbacks of the More screen's dialogs; kind 0 retries loading the unread count once the
 * no-internet dialog closes, kind 1 is the confirmed logout.
 */
class DataLoadCallback(private val fragment: MoreFragment, private val kind: Int) : NoInternetCallback, () -> Unit {
    override fun onRetry() {
        invoke()
    }

    override fun invoke() {
        if (kind == 1) {
            fragment.performLogout()
        } else if (fragment.isAdded) {
            fragment.runIfConnected {
                fragment.notificationViewModel.getCount()
            }
        }
    }
}
