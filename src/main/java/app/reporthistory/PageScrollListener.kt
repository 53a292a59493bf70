/*
 * When EndlessScrollListener asks for another page, it stores that page number in the activity's
 * view model and then has the activity load report history for it.
 */
package app.reporthistory

import app.scroll.EndlessScrollListener
import com.ns.rbkassetmanagement.ui.WrapContentLinearLayoutManager
import com.ns.rbkassetmanagement.ui.rbk_activities.report.history.ReportHistoryActivity

class PageScrollListener(private val activity: ReportHistoryActivity,layoutManager: WrapContentLinearLayoutManager) : EndlessScrollListener(layoutManager) {


    override fun onLoadMore(page: Int) {
        activity.mViewModel.pageNo = page
        activity.loadReportHistory()
    }
}
