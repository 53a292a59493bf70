/*
 * Shows a paged history of entries for one report. The report id and type come from the launching
 * intent's extras. Every resume and every swipe-to-refresh resets the view model to page 1 and
 * calls loadReportHistory, which builds the request map and launches the fetch in the view model's
 * coroutine scope. Results reach the LiveData observer registered in onCreate. The list lives in a
 * shared companion field that updateRecordsView reads to switch between the RecyclerView and the
 * empty label.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.report.history

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportHistoryResponse
import com.ns.rbkassetmanagement.ui.WrapContentLinearLayoutManager
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.auth.observers.ViewModelFactory
import kotlinx.coroutines.launch
import app.report.viewmodel.ResponseObserver
import app.reporthistory.PageScrollListener
import app.reporthistory.ReportHistoryAdapter
import app.reporthistory.fetchReportHistoryList
import app.reporthistory.ReportHistoryViewModel
import java.util.HashMap

class ReportHistoryActivity : YSRBaseActivity(){
    private var reportId : String?=null
    var reportType : String?=null
    lateinit var mViewModel : ReportHistoryViewModel

    lateinit var historyAdapter : ReportHistoryAdapter
    private var layoutManager : WrapContentLinearLayoutManager? = null

    companion object{
        @JvmField
        var reportDataList = ArrayList<ReportHistoryResponse.Data.ReportData>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //making status bar light
        setLightStatusBar(this@ReportHistoryActivity)
        setContentView(R.layout.activity_report_history)

        var toolbar : Toolbar? = findViewById(R.id.toolbar_reportHistory)
        setupToolbar(toolbar,true,getString(R.string.str_report_history_title))


        // Both extras must be present; otherwise reportId stays null and the request carries no
        // report_id.
        if (intent.hasExtra("report_id") && intent.hasExtra("report_type")) {
            intent?.extras?.let {
                reportId = it.getString("report_id")
                reportType = it.getString("report_type")
            }
        }

        mViewModel = ViewModelFactory.createViewModel(ReportHistoryViewModel::class.java)
        // Pull-to-refresh always restarts from the first page instead of fetching the next one.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refreshLayout)?.setOnRefreshListener {
            mViewModel.pageNo = 1
            loadReportHistory()
        }
        layoutManager = WrapContentLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_reportHistory)?.apply {
            layoutManager = this@ReportHistoryActivity.layoutManager
            // The non-null assertion holds because the layout manager is assigned just above.
            addOnScrollListener(PageScrollListener(this@ReportHistoryActivity, this@ReportHistoryActivity.layoutManager!!))

        }
        // The observer is bound to this activity's lifecycle, so it gets results only while the
        // activity is started.
        mViewModel.result.observe(this, ResponseObserver(this))

    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after the first onCreate, so this is where the first page is
        // requested.
        mViewModel.pageNo = 1
        loadReportHistory()
    }

    fun loadReportHistory(){
        // The refresh spinner is cleared at once; the progress indicator shown below takes over
        // while the request runs.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refreshLayout)?.isRefreshing = false
        val noInternetMessage: String = getString(R.string.please_check_your_internet_connection)
        try {
            if (isInternetAvailable()){
                showProgress("")
                //Hide keyboard
                KeyboardUtils.hideKeyboard(this)
                val request = buildRequestParams()
                // This asserts that the view model's exceptionHandler is non-null; an exception
                // thrown while starting the request is caught and ignored below.
                mViewModel.viewModelScope.launch(mViewModel.exceptionHandler!!) {
                    mViewModel.fetchReportHistoryList(request)
                }
            }else
                showNoInternetMessage()
        }catch (ex : Exception){
        }

    }

    /**
     * Example: pageNo 2 and reportId "R1" give {page_no="2", page_size="30", report_id="R1"}.
     * reportType is never sent.
     */
    private fun buildRequestParams(): HashMap<String, String> {
        val request = HashMap<String, String>()
        request["page_no"] = "${mViewModel.pageNo}"
        request["page_size"] = "30"
        reportId?.let {
            request["report_id"] = it
        }
        return request
    }

    /**
     * historyAdapter must be initialised before this runs. A non-empty list shows the RecyclerView
     * and hides the label; an empty list does the reverse. The item cache is sized to the list so
     * every row stays cached.
     */
    fun updateRecordsView() {
        if (reportDataList != null) {
            if (reportDataList.isNotEmpty()){
                findViewById<RecyclerView>(R.id.rv_reportHistory)?.isVisible = true
                findViewById<AppCompatTextView>(R.id.no_recordsFoundLabel)?.visibility = View.GONE
            } else{
                findViewById<RecyclerView>(R.id.rv_reportHistory)?.isVisible = false
                findViewById<AppCompatTextView>(R.id.no_recordsFoundLabel)?.visibility = View.VISIBLE
            }
            findViewById<RecyclerView>(R.id.rv_reportHistory).setItemViewCacheSize(reportDataList.size)
            historyAdapter.notifyDataSetChanged()
        }
    }
}
