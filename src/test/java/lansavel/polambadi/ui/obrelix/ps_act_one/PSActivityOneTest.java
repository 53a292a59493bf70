/*
 * Drives the first pending activity of the running week, the preliminary survey, through the whole
 * app on a simulated device and checks what it keeps. The static helpers are shared with the other
 * activity tests: open() goes from sign-in to the activity's screen and records the week's
 * fragment, and backToTheWeek() hands the closed screen's result back to that same fragment. That
 * makes open() the call that must come first in any test that later uses backToTheWeek().
 * pickPhoto(), type() and alert() find their views by walking the live view tree rather than by
 * holding references.
 */
package lansavel.polambadi.ui.obrelix.ps_act_one;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import activities.home.RunningActivitiesFragment;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi;
import lansavel.polambadi.ui.home.activity.ActivityScreensTest;
import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PSActivityOneTest {

    /**
     * Set by open() and read by backToTheWeek(), so backToTheWeek() only works after an open() in
     * the same test; because it is static, each open() replaces the week of the one before.
     */
    private static ActivitiesFragmentPolambadi week;

    /** From sign-in to the running week's activities, then the first pending one (the only one open). */
    public static Activity open(String mobile) {
        week = ActivityScreensTest.runningWeek(mobile);
        RunningActivitiesFragment running = SeasonSetupTest.fragment(week.requireActivity(), RunningActivitiesFragment.class);
        // Only adapter position 0 is tapped, and it must be enabled, so the user's first pending
        // activity has to be the one under test; the row must already be laid out or
        // findViewHolderForAdapterPosition gives null.
        View row = SeasonSetupTest.rows(running.mBinding.productionGapsList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lytparent);
        assertTrue(row.isEnabled());
        Device.tap(row);
        // The activity started by the tap is expected within 5,000 ms of it.
        Activity screen = Device.next(week.requireActivity(), 5_000);
        // The screen's own first loads (its kept photos) reach it before the user acts.
        Device.quiet();
        return screen;
    }

    /** The closed screen's result reaches the week's list (the device's part), which then shows the activity as done. */
    public static void backToTheWeek(Activity screen) {
        // The screen must have finished itself, from its own success alert, before its result can
        // be handed on.
        assertTrue(screen.isFinishing());
        // The screen's own intent stands in as the request and its result code and data are handed
        // to the week's host activity, because the simulated device does not pass a result between
        // activities by itself.
        shadowOf(week.requireActivity()).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        RunningActivitiesFragment running = SeasonSetupTest.fragment(week.requireActivity(), RunningActivitiesFragment.class);
        // With no "rbk_activity_id" extra the id is 0, and the check below then looks for items
        // with id 0.
        int id = screen.getIntent().getIntExtra("rbk_activity_id", 0);
        // Either condition is enough: a hidden list covers a week that has no pending activity
        // left, otherwise the activity's id must be gone from the adapter's items within 10 s.
        assertTrue(Device.await(() -> !running.mBinding.productionGapsList.isShown()
                || running.mRunningActivityAdapter.items.stream().noneMatch(a -> Integer.valueOf(id).equals(a.getId())), 10_000));
    }

    /** Taps the upload button, picks Gallery on the sheet and a photo there. */
    public static void pickPhoto(FragmentActivity screen, View uploadButton) throws Exception {
        // Both permissions are granted before the tap, so the upload flow reaches the sheet
        // without stopping at a permission request.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        Device.tap(uploadButton);
        Device.settle(screen);
        // The sheet found by the tag "ImagePickerSheet" must be added and also have its view,
        // because the Gallery button is looked up inside that view on the next line.
        assertTrue(Device.await(() -> screen.getSupportFragmentManager().findFragmentByTag("ImagePickerSheet") != null
                && screen.getSupportFragmentManager().findFragmentByTag("ImagePickerSheet").getView() != null, 5_000));
        screen.getSupportFragmentManager().findFragmentByTag("ImagePickerSheet").requireView().findViewById(R.id.btnGallery).performClick();
        Device.settle(screen);
        // The Gallery click starts the pick, and answerWithPhoto gives the screen a photo as its
        // answer; callers then confirm the screen's own alert.
        Device.answerWithPhoto(screen);
    }

    /** Types into the shown field with the hint. */
    public static void type(Activity screen, String hint, String text) {
        // A one-element array, because the lambda can only capture effectively final locals; it
        // keeps the field that the last successful search found.
        TextView[] field = new TextView[1];
        // The hint doubles as the failure message, so a timeout names the field that never showed.
        assertTrue(hint, Device.await(() -> (field[0] = field(screen.getWindow().getDecorView(), hint)) != null, 10_000));
        Device.type(field[0], text);
    }

    /**
     * Depth-first in child order, returning the first match; a view that is not VISIBLE returns
     * null for itself and its whole subtree, so hidden fields with the same hint are never typed
     * into.
     */
    private static TextView field(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // String.valueOf turns a null hint into the text "null", so fields without a hint simply
        // do not match ordinary hints.
        if (view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint()))) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts of the alert on top of the screen, once one shows. */
    public static String alert(FragmentActivity screen) {
        // Filled only inside the successful check below, from the first showing dialog found.
        StringBuilder out = new StringBuilder();
        assertTrue(Device.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // A fragment counts only when it is a DialogFragment that has its view and a
                // dialog that is showing, so dialogs that are dismissed or not yet shown are
                // passed over.
                if (f instanceof DialogFragment && f.getView() != null && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    collect(f.getView(), out);
                    return true;
                }
            }
            return false;
        }, 10_000));
        return out.toString();
    }

    /**
     * Every TextView in the subtree is appended, one per line, hidden ones included and
     * depth-first; buttons are TextViews too, so their labels appear in the result, and callers
     * therefore use contains() rather than equals.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** From the week's list to the farmer selection of a new group, with its group chosen and n farmers ticked. */
    private static TorroVikFragment newGroup(String mobile, int farmers) {
        PSActivityOne screen = (PSActivityOne) open(mobile);
        // Tapping the groups screen's content area leads to the farmer selection for a new group.
        Device.tap(SeasonSetupTest.fragment(screen, PreliminaryGroupsFragment.class).mBinding.contentLayout);
        Device.settle(screen);
        TorroVikFragment pick = SeasonSetupTest.fragment(screen, TorroVikFragment.class);
        // The group spinner has to load more than one entry before position 1 can be chosen.
        assertTrue(Device.await(() -> pick.mBinding.groupSelect.getCount() > 1, 10_000));
        Device.choose(pick.mBinding.groupSelect, 1);
        RecyclerView list = SeasonSetupTest.rows(pick.mBinding.farmersList);
        // The selection offers exactly six farmers; a ticked count above six would fail on its
        // rows.
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < farmers; i++) {
            int row = i;
            // Rows outside the viewport have no view holder, so each row is scrolled to and
            // awaited before its tick icon is tapped.
            list.scrollToPosition(row);
            assertTrue(Device.await(() -> list.findViewHolderForAdapterPosition(row) != null, 5_000));
            Device.tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.torroVikIv));
            Device.settle(screen);
        }
        return pick;
    }

    @Test
    public void sixFarmersWithTheirCropsMakeTheFifthGroupAndThePreliminarySurveyIsSubmitted() throws Exception {
        // All six offered farmers are ticked, which the save below accepts as a group.
        TorroVikFragment pick = newGroup("9000000171", 6);
        PSActivityOne screen = (PSActivityOne) pick.requireActivity();
        Device.tap(pick.mBinding.saveButton);
        FarmerDetailsFragment details = SeasonSetupTest.fragment(screen, FarmerDetailsFragment.class);
        RecyclerView farmers = SeasonSetupTest.rows(details.requireView().findViewById(R.id.farmersExpLv));
        // The details screen lists the same six farmers that were ticked.
        assertEquals(6, farmers.getAdapter().getItemCount());
        // Each farmer's row opens its crop row: crop, irrigation, acres, saved.
        for (int i = 0; i < 6; i++) {
            int row = i;
            farmers.scrollToPosition(row);
            assertTrue(Device.await(() -> farmers.findViewHolderForAdapterPosition(row) != null, 5_000));
            Device.tap(farmers.findViewHolderForAdapterPosition(row).itemView);
            Device.settle(screen);
            RecyclerView crops = SeasonSetupTest.rows(farmers.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cropsRv));
            View crop = crops.findViewHolderForAdapterPosition(0).itemView;
            Device.choose(crop.findViewById(R.id.spinnerCropName), 2);
            Device.choose(crop.findViewById(R.id.spinnerIrrigation), 3);
            // Acres are 1 to 6, one more than the row index.
            Device.type(crop.findViewById(R.id.no_of_acers), String.valueOf(row + 1));
            Device.settle(screen);
            // The save button sits in the crop list's second row, under the crop entry in the
            // first.
            Device.tap(crops.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnSaveUpdate));
            SeasonSetupTest.ok(screen);
        }
        // Of the 30 kept members, exactly 6 have group_id 5, so the other 24 belong to the groups
        // that were already there.
        List<JsonObject> members = SeasonSetupTest.kept("pb_preliminary_farmers", "110171");
        assertEquals(30, members.size());
        assertEquals(6, members.stream().filter(m -> m.get("group_id").getAsInt() == 5).count());
        // One crop is kept per member, 30 in all.
        assertEquals(30, SeasonSetupTest.kept("pb_preliminary_farmer_crops", "110171").size());

        // Back on the groups, now five: a photo, then the submit completes PS-1.
        screen.getOnBackPressedDispatcher().onBackPressed();
        Device.settle(screen);
        PreliminaryGroupsFragment groups = SeasonSetupTest.fragment(screen, PreliminaryGroupsFragment.class);
        // The submit button must be enabled and the list must show the new fifth group before the
        // photo is added.
        assertTrue(Device.await(() -> groups.preliminaryGroupsAdapter.getItemCount() == 5 && groups.mBinding.btnClear.isEnabled(), 10_000));
        pickPhoto(screen, groups.mBinding.uploadLayout.btnImageUpload);
        SeasonSetupTest.ok(screen);
        Device.tap(groups.mBinding.btnClear);
        // The submit's alert text has to carry the confirmation before its OK closes the screen.
        assertTrue(alert(screen).contains("Preliminary survey submitted"));
        SeasonSetupTest.ok(screen);
        backToTheWeek(screen);
        // The user's first activity record is this one, now marked COMPLETED.
        assertEquals("COMPLETED", SeasonSetupTest.kept("pb_rbk_activities", "110171").get(0).get("status").getAsString());
    }

    @Test
    public void aGroupOfFiveFarmersIsRefused() {
        // Five ticked farmers are one short of the six that a group needs.
        TorroVikFragment pick = newGroup("9000000172", 5);
        Device.tap(pick.mBinding.saveButton);
        assertTrue(alert(pick.requireActivity()).contains(pick.getString(R.string.group_validation_error_msg)));
        // A refused group keeps no members at all.
        assertTrue(SeasonSetupTest.kept("pb_preliminary_farmers", "110172").isEmpty());
    }
}
