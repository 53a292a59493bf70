/*
 * Walks an RBK user through filling in a running report, submitting it, finding it in the report
 * history and editing it, and checks the server's report_data store after each submit. openReport
 * reads the running-reports list from the first child fragment of the Reports tab and opens its
 * only entry. type writes into a field row chosen by its position in the fields list. The history
 * screen's result is passed back by hand through receiveResult, and the final checks expect the
 * edit to update the same record rather than add a new one.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.report;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateAssetTest;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.report.details.ReportDetailsActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.report.history.ReportHistoryActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import app.report.clicks.ReportFieldAdapter;
import app.reporthistory.ReportHistoryAdapter;
import host.Device;
import host.HostRunner;
import report.ReportAdapter;
import reports.ReportListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportTest {

    private static String kept() {
        // The whole store as text. The checks search it for JSON fragments, so exact quoting and
        // key order matter.
        return String.valueOf(HostRunner.server().store().snapshot("report_data"));
    }

    /** Opens the running report 801 from the Reports tab. */
    private static ReportDetailsActivity openReport(Activity main) {
        Fragment tab = ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The tab's first child fragment is taken as the running list. A different child order
        // would break the cast.
        ReportListFragment running = (ReportListFragment) tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(Device.await(() -> running.getReportList().size() == 1, 10_000));
        RecyclerView list = running.getBinding().recyclerView;
        // Waits up to two seconds for row 0 to be laid out before its button is tapped.
        Device.await(() -> list.findViewHolderForAdapterPosition(0) != null, 2_000);
        Device.tap(((ReportAdapter.ReportViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().primaryButton);
        return (ReportDetailsActivity) Device.settle(main);
    }

    private static void type(ReportDetailsActivity details, int field, String value) {
        RecyclerView fields = details.findViewById(R.id.rv_reportFields);
        // field is the row position in the fields list. The test uses rows 0 and 1, the report's
        // first two fields.
        Device.type(((ReportFieldAdapter.FieldViewHolder) fields.findViewHolderForAdapterPosition(field)).getBinding().mInputEditText, value);
    }

    @Test
    public void rbkUserSubmitsAReportSeesItInTheHistoryAndEditsIt() {
        PerformanceActivity dashboard = (PerformanceActivity) LoginTest.signIn("9000000006");
        Device.tap(dashboard.mBinding.mTextRbk);
        Activity main = Device.settle(dashboard);
        Device.tap(main.findViewById(R.id.bottom_navigation).findViewById(R.id.navigation_reports));
        Device.settle(main);

        ReportDetailsActivity details = openReport(main);
        assertTrue(Device.texts(details).contains("Seed Distribution Weekly"));
        type(details, 0, "25");
        type(details, 1, "Paddy seed given");
        // Today's date is picked through CreateAssetTest's date picker helper.
        CreateAssetTest.pickDate(details, details.findViewById(R.id.report_dateValue), LocalDate.now());
        Device.tap(details.findViewById(R.id.btn_reportSubmit));
        assertTrue(Device.await(() -> kept().contains("\"field_value\":\"Paddy seed given\""), 10_000));
        // The record must belong to user 601, the server id of the signed-in user.
        assertTrue(kept().contains("\"user_id\":\"601\""));
        // The server's message in the app's dialog; OK closes the report.
        assertTrue(Device.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null, 5_000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Checked at once, without a wait, so the OK click must finish the screen.
        assertTrue(details.isFinishing());

        // The history lists it; its entry opens for editing.
        ReportDetailsActivity again = openReport(main);
        Device.tap(again.findViewById(R.id.btn_reportHistory));
        ReportHistoryActivity history = (ReportHistoryActivity) Device.settle(again);
        assertTrue(Device.await(() -> Device.texts(history).contains("Farmers served : 25"), 10_000));
        RecyclerView entries = history.findViewById(R.id.rv_reportHistory);
        Device.tap(((ReportHistoryAdapter.ReportHistoryViewHolder) entries.findViewHolderForAdapterPosition(0)).getBinding().imageView);
        assertTrue(history.isFinishing());
        // The finished history screen's result code and intent are delivered to the report screen
        // as if it had started ReportHistoryActivity for a result. The report screen then loads
        // the chosen entry for editing.
        shadowOf(again).receiveResult(new Intent(again, ReportHistoryActivity.class),
                shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        Device.settle(again);

        type(again, 0, "30");
        Device.tap(again.findViewById(R.id.btn_reportSubmit));
        assertTrue(Device.await(() -> kept().contains("\"field_value\":\"30\""), 10_000));
        // Counts by splitting: one occurrence of report_data_id gives two parts, so length minus 1
        // is 1. This shows the edit replaced the value instead of adding a second record.
        assertEquals(1, kept().split("report_data_id").length - 1);
        // The second field keeps its first value, because only field 0 was typed again.
        assertTrue(kept().contains("\"field_value\":\"Paddy seed given\""));
    }
}
