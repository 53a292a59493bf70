/*
 * Runs a sub-activity session for the user 9000000153 and checks each change in the server's store
 * kept under "110153". It adds a third sub-activity to the two already there, after a nameless
 * attempt is refused. It then opens each of the three rows in turn, saves notes and a photo for it
 * and submits the whole activity. The list fragment is looked up again after each round trip,
 * because every row tap leaves it for the edit fragment.
 */
package lansavel.polambadi.ui.week2.activity2;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;

import static lansavel.polambadi.ui.authentication.SeasonSetupTest.fragment;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.kept;
import static lansavel.polambadi.ui.week1.activity3.BallotBoxTest.openActivity;
import static lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOneTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubActivitiesTest {

    @Test
    public void aNewSubActivityIsAddedEachIsHeldWithNotesAndAPhotoThenTheActivitySubmitted() throws Exception {
        // openActivity gives the screen for this user's running activity; the cast requires it to
        // be Week2Activity2.
        Week2Activity2 screen = (Week2Activity2) openActivity("9000000153");
        RecyclerView list = SeasonSetupTest.rows(fragment(screen, SubActivitesFragment.class).mBinding.imageList);
        // Two sub-activities are there before the test adds one.
        assertEquals(2, list.getAdapter().getItemCount());

        // A new sub-activity without a name is marked and not sent; with one it joins the list.
        Device.tap(fragment(screen, SubActivitesFragment.class).mBinding.btnAddSubActivity);
        AddNewSubActivityFragment add = fragment(screen, AddNewSubActivityFragment.class);
        Device.tap(add.mBinding.submitButton);
        // With the name left empty, submit sets the enter_activity_name error on the name field.
        assertEquals(screen.getString(R.string.enter_activity_name), String.valueOf(add.mBinding.etActivityName.getError()));
        Device.type(add.mBinding.etActivityName, "Weed management");
        Device.tap(add.mBinding.submitButton);
        // The new name counts as added only once the server holds three sub-activities for
        // "110153".
        assertTrue(Device.await(() -> kept("pb_sub_activities", "110153").size() == 3, 10_000));
        SeasonSetupTest.ok(screen);

        for (int row = 0; row < 3; row++) {
            RecyclerView rows = SeasonSetupTest.rows(fragment(screen, SubActivitesFragment.class).mBinding.imageList);
            // Both counts are needed, since getChildAt(row) below reads a laid-out child view, not
            // just an adapter item.
            assertTrue(Device.await(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3, 10_000));
            Device.tap(rows.getChildAt(row));
            AddSubActivityFragment held = fragment(screen, AddSubActivityFragment.class);
            Device.type(held.mBinding.etDescription, "Demonstrated to the group, step " + (row + 1));
            pickPhoto(screen, held.mBinding.uploadLayout.btnImageUpload);
            SeasonSetupTest.ok(screen);
            Device.tap(held.mBinding.btnSave);
            SeasonSetupTest.ok(screen);
        }
        List<JsonObject> subs = kept("pb_sub_activities", "110153");
        // Saving a row must have set it to COMPLETED and stored its description, for all three
        // rows.
        assertTrue(subs.stream().allMatch(s -> "COMPLETED".equals(s.get("status").getAsString()) && s.has("description")));
        // One image per saved row gives three.
        assertEquals(3, kept("pb_images", "110153").size());

        Device.tap(fragment(screen, SubActivitesFragment.class).mBinding.btnSubmitSubActivity);
        // Submitting turns the activity record COMPLETED, and the screen then finishes with
        // RESULT_OK.
        assertTrue(Device.await(() -> "COMPLETED".equals(kept("pb_rbk_activities", "110153").get(0).get("status").getAsString()), 10_000));
        SeasonSetupTest.ok(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
