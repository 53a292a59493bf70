/*
 * Serves two controls of ReportDetailsActivity, and the mode given at construction picks the
 * branch. Mode 0 hides the keyboard and opens the activity's date picker with a ReportDateListener
 * bound to the same activity. The other branch opens ReportHistoryActivity for the current report
 * and type and expects a result under the activity's requestCode.
 */
package app.report.clicks;

import android.content.Intent;
import android.view.View;

import com.ns.rbkassetmanagement.domain.networking.response.report.ReportResponse;
import com.ns.rbkassetmanagement.ui.rbk_activities.report.details.ReportDetailsActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.report.history.ReportHistoryActivity;
import com.ns.rbkassetmanagement.utils.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 submits the report, any other mode opens the report's history
public final class ReportClickListener implements View.OnClickListener {
    public final ReportDetailsActivity activity;
    public final int mode;

    public ReportClickListener(ReportDetailsActivity reportDetailsActivity, int i) {
        this.mode = i;
        this.activity = reportDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ReportDetailsActivity reportDetailsActivity = activity;
                ReportResponse.Data.Report report = ReportDetailsActivity.reportData;
                Intrinsics.checkNotNullParameter(reportDetailsActivity, "this$0");
                // The keyboard is hidden first so it does not stay over the picker.
                KeyboardUtils.hideKeyboard(reportDetailsActivity);
                reportDetailsActivity.showDatePicker(new ReportDateListener(reportDetailsActivity));
                return;
            default:
                ReportDetailsActivity reportDetailsActivity2 = activity;
                ReportResponse.Data.Report report2 = ReportDetailsActivity.reportData;
                Intrinsics.checkNotNullParameter(reportDetailsActivity2, "this$0");
                Intent intent = new Intent(reportDetailsActivity2, ReportHistoryActivity.class);
                // The report id comes from the static reportData on ReportDetailsActivity, so it
                // reflects the report that was stored last rather than a per-instance value.
                intent.putExtra("report_id", ReportDetailsActivity.getReportData().getReportId());
                String reportType = reportDetailsActivity2.reportType;
                // If reportType was never set, UninitializedPropertyAccessException is thrown
                // after the intent is built but before any screen starts.
                if (reportType != null) {
                    intent.putExtra("report_type", reportType);
                    reportDetailsActivity2.startActivityForResult(intent, reportDetailsActivity2.requestCode);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("reportType");
                throw null;
        }
    }
}
