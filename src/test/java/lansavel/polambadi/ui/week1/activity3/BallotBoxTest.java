/*
 * Drives the ballot box test activity and also supplies openActivity() and view(), which the other
 * week tests import. openActivity() goes from the home screen through the first running week to
 * its first pending activity, finding the tab of running activities by searching the whole
 * fragment tree. view() waits for a visible view by its text or hint. The test checks the farmers'
 * attendance count, that empty and non-numeric marks are refused without anything being kept, and
 * finally the kept marks together with the activity's completed status.
 */
package lansavel.polambadi.ui.week1.activity3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import activities.home.RunningActivitiesFragment;
import app.weeks.RunningWeeksFragment;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;
import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment;
import lansavel.polambadi.ui.home.HomeActivity;
import lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOneTest;

import static lansavel.polambadi.ui.authentication.SeasonSetupTest.kept;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BallotBoxTest {

    /**
     * Signs the user in, opens the running week's activities and taps its first pending one
     * (the only one open); returns the screen it opens.
     */
    public static Activity openActivity(String mobile) {
        HomeActivity home = SeasonSetupTest.home(mobile);
        // The week at position 0 is opened by clicking its row.
        SeasonSetupTest.rows(SeasonSetupTest.fragment(home, RunningWeeksFragment.class).mBinding.weeksRv)
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        Device.settle(home);
        // The tab is searched for again after the wait, because fragments can be replaced while
        // the week's screen builds up.
        assertTrue(Device.await(() -> runningTab(home.getSupportFragmentManager().getFragments()) != null, 10_000));
        RecyclerView list = SeasonSetupTest.rows(runningTab(home.getSupportFragmentManager().getFragments()).mBinding.productionGapsList);
        // Only the first activity row is tapped, and it must be enabled; the user's first pending
        // activity has to be the one the caller casts to.
        View row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lytparent);
        assertTrue(row.isEnabled());
        Device.tap(row);
        return Device.next(home, 5_000);
    }

    /**
     * Depth-first through every fragment and its child fragments, returning the first match; the
     * type, an attached view and the title "Running Activites" all have to agree, which picks the
     * running tab from among other fragments of the same class.
     */
    private static RunningActivitiesFragment runningTab(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof RunningActivitiesFragment && f.getView() != null && "Running Activites".equals(((RunningActivitiesFragment) f).getTitle())) {
                return (RunningActivitiesFragment) f;
            }
            RunningActivitiesFragment inner = runningTab(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    /** The shown view whose text (or, for an empty field, hint) is the given one. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Activity screen, String text) {
        // The text is the failure message; once the wait succeeds, the tree is searched again to
        // return the view.
        assertTrue(text, Device.await(() -> find(screen.getWindow().getDecorView(), text) != null, 10_000));
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller uses the result.
        return (T) find(screen.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so only views that can be seen are
        // matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Text and hint both count, so an empty field can be found by its hint; a null text or
        // hint compares as "null".
        if (view instanceof TextView && (text.equals(String.valueOf(((TextView) view).getText()))
                || text.equals(String.valueOf(((TextView) view).getHint())))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void ballotBoxTestRefusesEmptyMarksThenKeepsTheMarksWithAPhoto() throws Exception {
        Week1Activity3 screen = (Week1Activity3) openActivity("9000000151");
        // The farmers' attendance opens from the test with the RBK's group, and back.
        Device.tap(SeasonSetupTest.fragment(screen, BalletBoxTestFragment.class).mBinding.iconImage);
        FarmersAttendanceFragment attendance = SeasonSetupTest.fragment(screen, FarmersAttendanceFragment.class);
        // The attendance list opened from the test's icon shows 2 farmers.
        assertEquals(2, SeasonSetupTest.rows(attendance.mBinding.farmersRv).getAdapter().getItemCount());
        screen.getOnBackPressedDispatcher().onBackPressed();
        BalletBoxTestFragment form = SeasonSetupTest.fragment(screen, BalletBoxTestFragment.class);
        // The week's two present farmers (the activity is 151, its week 1501) are counted.
        view(screen, "Farmers Attended: 2/2");
        // The name field holds the attended count, 2.
        assertEquals("2", String.valueOf(form.mBinding.nameInput.getText()));

        // Submit with the marks left empty: the first empty field is marked, nothing is sent.
        Device.tap(view(screen, screen.getString(R.string.submit)));
        Device.settle(screen);
        // The empty submit marks areaInput with an error, that being the first of the empty
        // fields.
        assertNotNull(form.mBinding.areaInput.getError());
        assertTrue(kept("pb_ballot_boxes", "110151").isEmpty());

        PSActivityOneTest.pickPhoto(screen, form.mBinding.includedLayout.btnImageUpload);
        // The photo is added before the valid submit, and it is awaited as a kept image first.
        assertTrue(Device.await(() -> kept("pb_images", "110151").size() == 1, 10_000));
        SeasonSetupTest.ok(screen);
        Device.type(form.mBinding.areaInput, "40");
        Device.type(form.mBinding.noteInput, "30");
        // An achievement that is no number (".") is marked, and nothing is sent.
        Device.type(form.mBinding.cropInput, ".");
        Device.tap(view(screen, screen.getString(R.string.submit)));
        Device.settle(screen);
        assertNotNull(form.mBinding.cropInput.getError());
        assertTrue(kept("pb_ballot_boxes", "110151").isEmpty());
        Device.type(form.mBinding.cropInput, "75");
        Device.tap(view(screen, screen.getString(R.string.submit)));
        assertTrue(Device.await(() -> !kept("pb_ballot_boxes", "110151").isEmpty(), 10_000));
        JsonObject test = kept("pb_ballot_boxes", "110151").get(0);
        // The 30 typed into noteInput is kept as marks_scored, and the 75 typed into cropInput as
        // achievement_percentage.
        assertEquals(30, test.get("marks_scored").getAsInt());
        assertEquals(75, test.get("achievement_percentage").getAsInt());
        assertEquals("COMPLETED", kept("pb_rbk_activities", "110151").get(0).get("status").getAsString());
        // The success alert closes the screen.
        SeasonSetupTest.ok(screen);
        // The screen finishes once its success alert is confirmed.
        assertTrue(screen.isFinishing());
    }
}
