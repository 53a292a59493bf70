/*
 * Signs a user in and opens the soil test activity with an activity id, a title and
 * rbk_activity_id 9201. It then walks the activity's navigation graph: the results list, the add
 * form, the farmer attendance and back. Each step reads the fragment shown in the
 * week2Activity1Nav host and checks both the screen and what the local server stored. It ends on a
 * delete that the server refuses because the record was removed from the server's store first.
 */
package lansavel.polambadi.ui.week2.activity1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment;

import static lansavel.polambadi.ui.groupcreation.CreateGroupTest.ok;
import static lansavel.polambadi.ui.groupcreation.CreateGroupTest.row;
import static lansavel.polambadi.ui.groupcreation.CreateGroupTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The soil test activity (nothing in the app opens it), started by an intent naming it. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SoilTestTest {

    @Test
    public void aFarmersResultIsAddedThenTheAttendanceOpens() {
        Activity home = LoginTest.signIn("9000001803");
        Week2Activity1 screen = (Week2Activity1) Device.open(new Intent(home, Week2Activity1.class)
                .putExtra("rbk_activity_id", 9201).putExtra("activity_id", 10).putExtra("title", "Running Activites"));
        SoilTestFragment results = shown(screen, R.id.week2Activity1Nav, SoilTestFragment.class);
        Device.tap(results.mBinding.btnAddSoilTestResults);

        FragmentAddSoilTestResult form = shown(screen, R.id.week2Activity1Nav, FragmentAddSoilTestResult.class);
        // More than one entry means the seasons have loaded, so position 2 exists to pick.
        assertTrue(Device.await(() -> form.mBinding.spinnerSeason.getCount() > 1, 10_000));
        Device.choose(form.mBinding.spinnerSeason, 2);
        // Row i gets i + 1, so the first of the 20 rows holds 1, the value checked below for the
        // stored extent_in_acres.
        for (int i = 0; i < 20; i++) Device.type(row(form.mBinding.rvList, i).findViewById(R.id.fieldEt), String.valueOf(i + 1));
        Device.tap(form.mBinding.btnSubmit);
        ok(screen, "Soil test result added successfully");

        SoilTestFragment after = shown(screen, R.id.week2Activity1Nav, SoilTestFragment.class);
        assertTrue(Device.await(() -> after.getSoilTestResults().size() == 1, 10_000));
        List<?> kept = HostRunner.server().store().snapshot("pb_soil_test_results");
        // The newest record is the last one in the snapshot.
        String result = String.valueOf(kept.get(kept.size() - 1));
        // The record must carry the farmer id and the rbk_activity_id 9201 passed in the intent.
        // The record's text is the failure message.
        assertTrue(result, result.contains("\"extent_in_acres\":\"1\"") && result.contains("\"preliminary_farmer_id\":1802")
                && result.contains("\"rbk_activity_id\":9201"));

        Device.tap(after.mBinding.headerLayout);
        FarmersAttendanceFragment attendance = shown(screen, R.id.week2Activity1Nav, FarmersAttendanceFragment.class);
        // One group title row must load, and the attendance list must hold six farmers.
        assertTrue(Device.await(() -> attendance.mBinding.groupTitlesRv.getAdapter().getItemCount() == 1, 10_000));
        assertEquals(6, attendance.getFarmersList().size());

        // The toolbar's Back returns to the results.
        Device.tap(up(screen));
        SoilTestFragment back = shown(screen, R.id.week2Activity1Nav, SoilTestFragment.class);

        // The result is deleted elsewhere meanwhile: the server refuses this delete, the row stays.
        View listed = row(back.mBinding.soilTestRv, 0);
        // Pending server calls finish first, so none of them runs against the record about to be
        // removed.
        Device.quiet();
        List<?> stored = HostRunner.server().store().collection("pb_soil_test_results");
        synchronized (HostRunner.server().store()) {
            stored.remove(stored.size() - 1);
        }
        // This link in the row starts the delete, which asks for confirmation before calling the
        // server.
        Device.tap(listed.findViewById(R.id.viewSoilResultDetailsTV));
        ok(screen, "Are you sure you want to delete this result?");
        ok(screen, "Soil test result not found");
        // The refused delete leaves the list at one result.
        assertEquals(1, back.getSoilTestResults().size());
    }

    /** The Back button of the screen's toolbar. */
    static View up(Activity screen) {
        Toolbar bar = screen.findViewById(R.id.toolbar);
        // The first ImageButton child is taken as Back. A toolbar without one fails the test.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) return bar.getChildAt(i);
        throw new AssertionError("no Back on the toolbar");
    }
}
