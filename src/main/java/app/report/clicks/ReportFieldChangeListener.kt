/*
 * Writes an edited value into the matching entry of ReportDetailsActivity.reportData's field list.
 * A null list or a null entry makes the call do nothing.
 */
package app.report.clicks

import com.ns.rbkassetmanagement.ui.rbk_activities.report.details.ReportDetailsActivity

class ReportFieldChangeListener : ReportFieldAdapter.FieldValueChangeListener {
    override fun onFieldChanged(position: Int, value: String) {
        ReportDetailsActivity.reportData.reportsFieldList?.get(position)?.fieldValue = value
    }
}
