/*
 * The base list fragment drives it: setupViews reads the tab's status, setupAdapter binds the
 * adapter, and loadPage or refreshData set the page on the view model before fetchReports sends
 * page_no, page_size and status. The request runs in the view model's scope, and its answer comes
 * back on mViewModel.reports, which ResponseObserver watches for as long as this fragment's view
 * lives. The page number is kept in mViewModel.loadCount, so every request this fragment makes
 * reads the same value.
 */
package reports

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.auth.observers.ViewModelFactory
import app.report.viewmodel.FetchReportList
import app.report.viewmodel.ReportViewModel
import app.report.viewmodel.ResponseObserver
import app.ui.base.BaseListFragment
import com.google.gson.GsonBuilder
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.report.details.ReportDetailsActivity
import com.ns.rbkassetmanagement.utils.NetworkUtils
import kotlinx.coroutines.launch
import report.ReportAdapter

/**
 * One tab of ReportFragment: the running or the completed reports ("report_type" argument),
 * loaded page by page from ysr/report/info. ReportListHandler fills it; a row opens
 * ReportDetailsActivity.
 */
class ReportListFragment : BaseListFragment(), ReportAdapter.ReportClickListener {

    lateinit var mReportAdapter: ReportAdapter
    /**
     * onItemClick looks a row up here by adapter position, so the report opened is the one at that
     * index in this list.
     */
    val reportList = ArrayList<ReportResponse.Data.Report>()
    lateinit var mViewModel: ReportViewModel
    var reportType: String = ""

    /**
     * Rows asked per page; the server's page size replaces it (updatePageSize).
     */
    var pageSize = 30

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelFactory.createViewModel(ReportViewModel::class.java)
        mViewModel.reports.observe(viewLifecycleOwner, ResponseObserver(this))
    }

    override fun setupViews() {
        reportType = arguments?.getString("report_type").orEmpty()
    }

    override fun setupAdapter() {
        mReportAdapter = ReportAdapter(this)
        binding?.recyclerView?.adapter = mReportAdapter
    }

    /**
     * Zero until setupAdapter has run, since reading the lateinit adapter before then would throw.
     */
    override fun getItemCount(): Int =
        if (::mReportAdapter.isInitialized) mReportAdapter.itemCount else 0

    override fun loadPage(index: Int) {
        // e.g. loadPage(3) sends page_no 3 on the next request.
        mViewModel.loadCount = index
        fetchReports()
    }

    override fun refreshData() {
        // Page 1 makes ReportListHandler replace the list instead of appending.
        mViewModel.loadCount = 1
        fetchReports()
    }

    private fun fetchReports() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        // Offline, no request is sent, though loadCount already holds the page asked for.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            dismissNoInternet()
            return
        }
        showLoading("")
        val params = HashMap<String, String>()
        params["page_no"] = mViewModel.loadCount.toString()
        params["page_size"] = pageSize.toString()
        params["status"] = reportType
        mViewModel.viewModelScope.launch(mViewModel.exceptionHandler) {
            FetchReportList(params, mViewModel).fetch()
        }
    }

    fun updatePageSize(size: Int) {
        pageSize = size
    }

    fun refreshRecordsView() {
        updateEmptyState()
    }

    override fun onItemClick(pos: Int) {
        // A position past the end of the list opens nothing.
        val report = reportList.getOrNull(pos) ?: return
        val intent = Intent(context, ReportDetailsActivity::class.java)
        // The row travels as a JSON string under report_data.
        intent.putExtra("report_data", GsonBuilder().create().toJson(report))
        intent.putExtra("report_type", reportType)
        // Only running reports can be filled in; completed ones open read-only.
        intent.putExtra(
            "is_report_edit",
            reportType.equals(getString(R.string.str_running_report), ignoreCase = true)
        )
        startActivity(intent)
    }
}
