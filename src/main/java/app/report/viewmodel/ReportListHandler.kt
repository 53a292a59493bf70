/*
 * Applies a report-list response to ReportListFragment. The body is cast to ReportResponse and
 * passes only if its code equals API_SUCCESS; otherwise its message goes to showErrorMessage, and
 * that message is null when the body is null. On success the page size is forwarded, then the
 * reports go into both the adapter and the fragment's reportList according to pageNo.
 */
package app.report.viewmodel

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportResponse
import reports.ReportListFragment
import retrofit2.Response
import java.util.ArrayList

class ReportListHandler(private val fragment: ReportListFragment) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {

        val isSuccess = (response.body() as ReportResponse?)?.code == ResponseCodes.API_SUCCESS

        if(isSuccess){
            val data = (response.body() as ReportResponse?)?.data
            val page = data?.page
            // A missing page or page size skips updatePageSize.
            val pageSize = page?.pageSize?.toInt()
            pageSize?.let {
                fragment.updatePageSize(it)
            }

            // the first page replaces the list, later pages are appended
            if (page?.pageNo == 1) {
                if (data?.reports != null) {
                    // The cast requires a java.util.ArrayList; any other List implementation
                    // throws ClassCastException.
                    val reports = data.reports as ArrayList

                    reports.size
                    fragment.mReportAdapter.reports = reports
                    fragment.mReportAdapter.notifyDataSetChanged()
                    fragment.refreshRecordsView()
                    fragment.reportList.clear()
                    fragment.reportList.addAll(reports)

                }
            } else {
                // An empty later page changes nothing, whereas an empty page 1 still empties the
                // shown list.
                if (data?.reports != null && !data.reports!!.isEmpty()) {
                    val reports = data.reports as ArrayList
                    fragment.mReportAdapter.addReportList(reports)
                    fragment.mReportAdapter.notifyDataSetChanged()
                    fragment.reportList.addAll(reports)
                }
            }
        } else {
            fragment.showErrorMessage((response.body() as ReportResponse?)?.message)
        }
    }
}
