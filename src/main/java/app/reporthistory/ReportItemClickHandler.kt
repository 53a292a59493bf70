/*
 * Handles a tap on a report card by returning that report to the screen that opened the history
 * activity. The full entry goes back as JSON, plus its date and id as extras, with RESULT_OK, and
 * then the activity finishes.
 */
package app.reporthistory

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ns.rbkassetmanagement.ui.rbk_activities.report.history.ReportHistoryActivity

class ReportItemClickHandler(private val activity: ReportHistoryActivity) : ReportHistoryAdapter.ItemClickListener {
    override fun onItemClick(position: Int) {
        Log.e("Info ", " Report Data ->    ${ReportHistoryActivity.reportDataList?.get(position)?.dataDate}")
        val gson: Gson = GsonBuilder().create()
        val intent = Intent()
        intent.putExtra(
            "report_history_data",
            gson.toJson(ReportHistoryActivity.reportDataList?.get(position))
        )
        intent.putExtra("report_date", ReportHistoryActivity.reportDataList?.get(position)?.dataDate)
        intent.putExtra("report_data_id", ReportHistoryActivity.reportDataList?.get(position)?.reportDataId)
        // The result must be set before finish() so the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
