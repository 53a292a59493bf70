/*
 * Saves a group dynamics entry for the running week 9300 after taking that week's attendance. It
 * opens Week3Activity4 for the activity 9301 from the running week's screen. On the header link,
 * all six farmers are marked present with a photo. Back on NorteDexFragment the present count must
 * read 6 before a dynamic is picked, a photo added and the entry saved. The checks read the local
 * server's store tables directly.
 */
package lansavel.polambadi.ui.week3.activity4;

import android.app.Activity;
import android.content.Intent;

import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment;
import lansavel.polambadi.ui.farmerattendance.GroupAttendanceTest;
import lansavel.polambadi.ui.home.activity.ActivityScreensTest;
import lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOneTest;

import static lansavel.polambadi.ui.authentication.SeasonSetupTest.kept;
import static lansavel.polambadi.ui.groupcreation.CreateGroupTest.ok;
import static lansavel.polambadi.ui.groupcreation.CreateGroupTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The group dynamics activity (nothing in the app opens it), started by an intent naming it from
 * the running week (9300) chosen, for that week's group dynamics activity (9301).
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupDynamicsTest {

    @Test
    public void theGroupDynamicIsSavedWithAPhotoAfterTheFarmersAttendance() throws Exception {
        // The running-week fragment's activity is only the context that the intent is built from.
        Activity home = ActivityScreensTest.runningWeek("9000001803").requireActivity();
        Week3Activity4 screen = (Week3Activity4) Device.open(new Intent(home, Week3Activity4.class)
                .putExtra("rbk_activity_id", 9301).putExtra("activity_id", 20).putExtra("title", "Running Activites"));
        NorteDexFragment dynamics = shown(screen, R.id.week3Activity4Nav, NorteDexFragment.class);

        // The group's six farmers marked present with a photo through the screen's attendance link.
        Device.tap(dynamics.mBinding.headerLayout);
        // The attendance list counts as loaded once it holds six farmers.
        FarmersAttendanceFragment attendance = shown(screen, R.id.week3Activity4Nav, FarmersAttendanceFragment.class);
        assertTrue(Device.await(() -> attendance.getFarmersList().size() == 6, 10_000));
        Device.tap(attendance.mBinding.markGroupPresent);
        GroupAttendanceTest.photo(screen, attendance, "110205");
        Device.tap(attendance.mBinding.btnSubmitAttendance);
        ok(screen, "Attendance submitted successfully");
        // Each of the six attendance rows must carry the week id 9300 and be marked present.
        assertEquals(6, kept("pb_attendance", "110205").stream().filter(m -> m.get("rbk_week_id").getAsInt() == 9300
                && m.get("is_present").getAsBoolean()).count());

        // Back on group dynamics, the week's six present farmers are counted.
        NorteDexFragment back = shown(screen, R.id.week3Activity4Nav, NorteDexFragment.class);
        // The group dynamics screen is read only once its spinner has at least three items and
        // index has reached the six present farmers.
        assertTrue(Device.await(() -> back.mBinding.spinner.getCount() > 2 && back.index == 6, 10_000));
        Device.choose(back.mBinding.spinner, 2);
        PSActivityOneTest.pickPhoto(screen, back.mBinding.uploadLayout.btnImageUpload);
        // The photo counts as uploaded once some stored image carries rbk_activity_id 9301.
        assertTrue(Device.await(() -> HostRunner.server().store().snapshot("pb_images").toString().contains("\"rbk_activity_id\":9301"), 10_000));

        Device.tap(back.mBinding.btnSubmitActivity);
        ok(screen, "Group dynamics saved successfully");
        String kept = HostRunner.server().store().snapshot("pb_group_dynamics").toString();
        // This substring check depends on the stored key order: rbk_id, then rbk_activity_id, then
        // group_dynamic_id, which is 2 for the pick at position 2.
        assertTrue(kept, kept.contains("\"rbk_id\":\"110205\",\"rbk_activity_id\":9301,\"group_dynamic_id\":2"));
    }
}
