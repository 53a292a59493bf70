/*
 * Applies a report history response to the activity. On a success code, page 1 replaces the shared
 * reportDataList and installs a fresh adapter on the RecyclerView, while later pages append their
 * non-empty results. Any other code shows the body's message as an error. It is invoked as a plain
 * function on the Retrofit response.
 */
package app.reporthistory

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.recyclerview.widget.RecyclerView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportHistoryResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.report.history.ReportHistoryActivity
import retrofit2.Response

class ReportHistoryResponseHandler(private val activity: ReportHistoryActivity) :
    (Response<ReportHistoryResponse>) -> Unit {
    override fun invoke(response: Response<ReportHistoryResponse>) {
        // A missing body or code makes this false, and the response goes to the error branch.
        val isServiceSuccess = response.body()?.code?.toInt() == ResponseCodes.API_SUCCESS

        if (isServiceSuccess) {
            val data = response.body()?.data
            val pageSize = data?.page?.pageSize?.toInt()
            if (pageSize != null) {
                // Throws while the view model is not yet initialised
                activity.mViewModel
            }
            val pageNumber = data?.page?.pageNo
            if (pageNumber == 1) {
                // If page 1 carries no report data, the existing list and adapter stay untouched.
                data?.reportData?.let { reportData ->
                    ReportHistoryActivity.reportDataList?.clear()
                    ReportHistoryActivity.reportDataList?.addAll(reportData)
                    activity.historyAdapter = ReportHistoryAdapter(
                        activity, activity.reportType,
                        ReportItemClickHandler(activity)
                    )
                    activity.findViewById<RecyclerView>(R.id.rv_reportHistory)?.adapter = activity.historyAdapter
                    activity.updateRecordsView()
                }

            } else {
                val reportData = data?.reportData
                // Later pages only append to the list that the current adapter already reads, so
                // no new adapter is needed.
                if (reportData != null && reportData.size > 0) {
                    ReportHistoryActivity.reportDataList?.addAll(reportData)
                    activity.updateRecordsView()

                }
            }
        } else {
            activity.showErrorMessage(response.body()?.message)
        }
    }
}
