/*
 * Shows one report's header and its field list, and lets an open report take its field values and
 * date from a history entry. onCreate reads the "report_type" and "report_data" extras into
 * reportType and the companion reportData. It fills the header views, switches to read-only for
 * completed reports, and wires the field adapter, click listeners and the view model's result
 * observer. When the screen started with REQUEST_CODE returns, onActivityResult replaces
 * reportData's field list with the history entry's fields, locks the date view and refreshes the
 * list. Because reportData lives in the companion object, it is shared across instances, and each
 * onCreate or history result overwrites it.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.report.details

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.GsonBuilder
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.request.ReportSubmitRequest
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportHistoryResponse
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportResponse
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.auth.observers.DispatchClickListener
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.report.clicks.ReportClickListener
import app.report.clicks.ReportDetailsViewModel
import app.report.clicks.ReportFieldAdapter
import app.report.clicks.ReportFieldChangeListener
import app.report.viewmodel.ResponseObserver
import app.clicks2.ViewClickListener
import app.ui.getRequiredDate

class ReportDetailsActivity : YSRBaseActivity() {

    /**
     * Becomes true only for completed reports. It is handed to the adapter once at construction,
     * so later changes would not reach it.
     */
    private var isReadOnly: Boolean = false
    lateinit var viewModel: ReportDetailsViewModel
    lateinit var reportType: String

    private lateinit var fieldAdapter: ReportFieldAdapter

    /**
     * onActivityResult matches against this value, and requestCode exposes the same value to other
     * classes.
     */
    private val REQUEST_CODE = 101

    /** Request code of the history screen, read by ReportClickListener. */
    @JvmField
    val requestCode = REQUEST_CODE
    /**
     * Stays null until the history screen returns a result carrying "report_data_id".
     */
    var reportDataId: String? = null
    private val gson = GsonBuilder().create()
    var request: ReportSubmitRequest = ReportSubmitRequest()

    companion object {
        // Report shown on this screen, read from the launching intent
        @JvmStatic
        lateinit var reportData: ReportResponse.Data.Report
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)

        setContentView(R.layout.activity_report_details)
        // reportType and reportData are lateinit, so the launching intent must carry all three
        // extras before the reads below.
        if (intent.hasExtra("is_report_edit") &&
            intent.hasExtra("report_data") &&
            intent.hasExtra("report_type")
        ) {
            // If the extra's value is null, toString() yields the text "null" instead of failing.
            reportType = intent.extras?.getString("report_type").toString()

            val isReportEdit = intent?.extras?.getBoolean("is_report_edit")
            reportData = gson.fromJson(intent.extras?.getString("report_data"), ReportResponse.Data.Report::class.java)
        }

        setupToolbar(toolbar_report_details, true, getString(R.string.str_report_details_title))

        // NewInstanceFactory().create only instantiates the class, so this view model is not
        // stored in the activity's ViewModelStore and is not kept across recreation.
        viewModel = ViewModelProvider.NewInstanceFactory().create(ReportDetailsViewModel::class.java)

        report_title.text = reportData.reportName
        start_dateValue.text = reportData.startDate
        end_dateValue.text = reportData.endDate
        report_name.text = getString(R.string.str_report_user_name) + reportData.creatorName
        report_phone.text =
            getString(R.string.str_report_user_phone) + reportData.creatorMobileNumber


        // Html.fromHtml renders the font tag, so the date label is shown with a red asterisk in
        // front of it.
        report_dateTitle.text = Html.fromHtml("<font color='#FF0000'>*</font>"+getString(R.string.str_report_date))

        // The comparison ignores case against the same string resource that ReportFragment passes
        // as report_type for the completed tab.
        if (reportType.equals(getString(R.string.str_completed_report), ignoreCase = true)) {
            report_dateTitle.visibility = View.GONE
            report_dateValue.visibility = View.GONE
            btn_reportSubmit.visibility = View.GONE
            isReadOnly = true
        }

        // The adapter is built only after isReadOnly has been decided.
        fieldAdapter = ReportFieldAdapter(
            ReportFieldChangeListener(),
            isReadOnly
        )
        rv_reportFields.adapter = fieldAdapter
        // Sizing the cache to the field count keeps every row's view alive; for example, 8 fields
        // give a cache of 8, so entered values are not lost to recycling.
        updateItemViewCacheSize()

        report_dateValue.setOnClickListener(ReportClickListener(this, 0))

        btn_reportSubmit.setOnClickListener(ViewClickListener(this))

        btn_reportHistory.setOnClickListener(ReportClickListener(this, 1))

        viewModel.result.observe(this, ResponseObserver(this))
    }

    fun updateItemViewCacheSize(){
        val reportsFieldList = reportData.reportsFieldList
        // A null field list leaves the cache size unchanged.
        if (reportsFieldList != null) {
            val viewCacheSize: Int = reportsFieldList.size
            rv_reportFields.setItemViewCacheSize(viewCacheSize)
        }
    }

    /**
     * Shows a modal dialog that cannot be cancelled, so it closes only through the OK button's
     * DispatchClickListener.
     */
    fun showDialog(title: String?, msg: String) {
        val dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.layout_task_create_dialog, null)
        dialog.setContentView(view)

        val window: Window? = dialog.getWindow()
        // A transparent window background lets the inflated layout's own background show.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val title_value = view.findViewById<TextView>(R.id.txt_dialog_title)
        title_value.text = title

        val msg_value = view.findViewById<TextView>(R.id.txt_dialog_msg)
        msg_value.text = msg

        val okButton = view.findViewById<Button>(R.id.btn_ok)
        okButton.text = resources.getString(R.string.ok)
        okButton.setOnClickListener(DispatchClickListener(dialog, this))

        dialog.setCancelable(false)
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            // All three extras must be present, or the result is ignored.
            if (data != null && data.hasExtra("report_history_data") && data.hasExtra(
                    "report_data_id"
                ) && data.hasExtra("report_date")
            ) {

                // This local reportData shadows the companion property, which is therefore reached
                // through the class name below.
                val reportData = data.extras?.getString("report_history_data")
                val reportHistoryData: ReportHistoryResponse.Data.ReportData? = gson.fromJson(
                    reportData,
                    ReportHistoryResponse.Data.ReportData::class.java
                )
                reportDataId = data.extras?.getString("report_data_id")
                Log.e("info ", "Info Report Data Id " + reportDataId)
                data.extras?.getLong("report_date")?.let {
                    report_dateValue.text = getRequiredDate(it)
                    // After a history date is applied, the date view is disabled and dimmed to 0.5
                    // alpha so it cannot be picked again.
                    report_dateValue.setEnabled(false)
                    report_dateValue.isClickable = false
                    report_dateValue.alpha = 0.5f
                }

                // The list is emptied first, so each add(index, …) inserts at the current end and
                // the history order is kept. If the history has no field list, reportData ends up
                // with no fields.
                ReportDetailsActivity.reportData.reportsFieldList?.clear()
                reportHistoryData?.reportsFieldList?.forEachIndexed { index, historyReportField ->
                    ReportDetailsActivity.reportData.reportsFieldList?.add(
                        index,
                        ReportResponse.Data.Report.ReportsField(
                            fieldName = historyReportField?.fieldName,
                            fieldType = historyReportField?.fieldType,
                            fieldValue = historyReportField?.fieldValue
                        )
                    )
                }

                // A full refresh is needed because the whole list was replaced; the cache is then
                // resized to the new count.
                fieldAdapter.notifyDataSetChanged()
                updateItemViewCacheSize()
            }
        }

    }


    // The views of activity_report_details (formerly kotlinx.android.synthetic accessors).
    private val toolbar_report_details: Toolbar get() = findViewById(R.id.toolbar_report_details)
    /**
     * Each accessor calls findViewById on every read, and nothing is cached.
     */
    private val report_title: TextView get() = findViewById(R.id.report_title)
    private val start_dateValue: TextView get() = findViewById(R.id.start_dateValue)
    private val end_dateValue: TextView get() = findViewById(R.id.end_dateValue)
    private val report_name: TextView get() = findViewById(R.id.report_name)
    private val report_phone: TextView get() = findViewById(R.id.report_phone)
    private val report_dateTitle: TextView get() = findViewById(R.id.report_dateTitle)
    private val report_dateValue: TextView get() = findViewById(R.id.report_dateValue)
    private val btn_reportSubmit: View get() = findViewById(R.id.btn_reportSubmit)
    private val btn_reportHistory: View get() = findViewById(R.id.btn_reportHistory)
    private val rv_reportFields: RecyclerView get() = findViewById(R.id.rv_reportFields)
}
