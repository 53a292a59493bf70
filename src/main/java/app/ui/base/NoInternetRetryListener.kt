/*
 * Connects the no-internet dialog's retry to a BaseListFragment, so pressing retry calls its
 * refreshData.
 */
package app.ui.base

import imagefx.NoInternetCallback

/**
 * Retry of the no-internet dialog on a paged list: reloads the list from its first page.
 */
class NoInternetRetryListener(private val fragment: BaseListFragment) : NoInternetCallback {
    override fun onRetry() {
        fragment.refreshData()
    }
}
