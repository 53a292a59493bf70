/*
 * Helpers and tests for the field school flow: a signed-in user picks a season card, a crop and
 * the week dates, and reaches HomeActivity with its running weeks. The public static helpers build
 * on one another, from seasons through seasonAndCrop to home, and share rows, kept, fragment, ok
 * and alert for waiting on lists, reading the server's records and handling dialogs. kept reads
 * the server's records back as text and parses them into Gson objects filtered by rbk_id, so the
 * tests compare what was sent rather than what is shown.
 */
package lansavel.polambadi.ui.authentication;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.binding.PbItemWeekBinding;
import app.binding.SeasonItemBinding;
import app.ui.Prefs;
import app.weeks.RunningWeeksFragment;
import app.weeks.WeekListAdapter;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.home.HomeActivity;
import lansavel.polambadi.ui.obrelix.WeekDatesConfigurationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SeasonSetupTest {

    /** The shown list, once it has rows. */
    public static RecyclerView rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        // Waits until the adapter has items and at least one row is laid out, so callers can read
        // children and view holders at once; the cast throws if the view is not a RecyclerView.
        assertTrue(Device.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0, 10_000));
        return rv;
    }

    /** The records the server keeps in the list for the RBK (the server's own objects read again here). */
    public static List<JsonObject> kept(String list, String rbk) {
        List<JsonObject> out = new ArrayList<>();
        for (Object record : HostRunner.server().store().snapshot(list)) {
            // Each record is turned to text and parsed again; records without rbk_id are skipped.
            JsonObject item = JsonParser.parseString(String.valueOf(record)).getAsJsonObject();
            if (item.has("rbk_id") && rbk.equals(item.get("rbk_id").getAsString())) out.add(item);
        }
        return out;
    }

    /** The shown fragment of the class, among the screen's fragments and theirs. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // The search runs again after the wait because the lambda's result is not kept.
        assertTrue(Device.await(() -> find(screen.getSupportFragmentManager().getFragments(), type) != null, 10_000));
        return find(screen.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // Depth-first: a fragment matches only with a view and in the resumed state, and it is
            // checked before its own children, so the first match in fragment order wins.
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the positive button of the alert on top of the screen. */
    public static void ok(FragmentActivity screen) {
        assertTrue(Device.await(() -> alert(screen) != null, 10_000));
        // The button is clicked directly on the dialog's view, then the screen is settled so
        // whatever the click starts has run.
        alert(screen).requireView().findViewById(R.id.btPositive).performClick();
        Device.settle(screen);
    }

    /** The dialog on screen, if any. */
    public static DialogFragment alert(FragmentActivity screen) {
        // Only the activity's own fragments are searched, not child fragments; the first
        // DialogFragment whose dialog is showing is returned.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
        }
        return null;
    }

    /** Signs the Polambadi user in and opens the field school: the season's cards. */
    public static Activity seasons(String mobile) {
        Activity home = LoginTest.signIn(mobile);
        assertEquals(YSRPolambadiHomeActivity.class, home.getClass());
        home.findViewById(R.id.cardView_Polambadi).performClick();
        Activity seasons = Device.next(home, 5_000);
        assertEquals(SeasonSelectionActivity.class, seasons.getClass());
        return seasons;
    }

    /** Chooses the open season and the crop, and returns the week dates screen. */
    public static Activity seasonAndCrop(String mobile) {
        Activity seasons = seasons(mobile);
        RecyclerView cards = rows(seasons.findViewById(R.id.seasonRv));
        // Today is in the first season's dates, past the second's.
        assertTrue(((SeasonItemBinding) DataBindingUtil.getBinding(cards.getChildAt(0))).card.isEnabled());
        assertTrue(!((SeasonItemBinding) DataBindingUtil.getBinding(cards.getChildAt(1))).card.isEnabled());
        cards.getChildAt(0).performClick();
        Activity crop = Device.next(seasons, 5_000);
        assertEquals(CropSelectionActivity.class, crop.getClass());
        // Choosing the first card saves seasonId 1.
        assertEquals(1, Prefs.getInt("seasonId"));

        AdapterView<?> spinner = crop.findViewById(R.id.spinnerCrop);
        // The test selects position 1, so it waits for more than one entry.
        assertTrue(Device.await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1, 10_000));
        spinner.setSelection(1);
        Device.settle(crop);
        ((CropSelectionActivity) crop).mCropSelectionBinding.titleTv.performClick();
        Activity dates = Device.next(crop, 10_000);
        assertEquals(WeekDatesConfigurationActivity.class, dates.getClass());
        return dates;
    }

    /** From sign-in through the season and crop to the week dates and on to the weeks. */
    public static HomeActivity home(String mobile) {
        WeekDatesConfigurationActivity dates = (WeekDatesConfigurationActivity) seasonAndCrop(mobile);
        // Waits for the week rows before tapping proceed.
        rows(dates.mBinding.weeksRv);
        Device.tap(dates.mBinding.proceedButton);
        Activity home = Device.next(dates, 5_000);
        assertEquals(HomeActivity.class, home.getClass());
        return (HomeActivity) home;
    }

    private static PbItemWeekBinding week(RecyclerView weeks, int row) {
        // Throws if the row has no view holder, so callers scroll to it and wait for it first.
        return ((WeekListAdapter.WeekViewHolder) weeks.findViewHolderForAdapterPosition(row)).getBinding();
    }

    private static void pick(Activity screen, View dateField, LocalDate date) {
        // The wait's result is ignored; the field is tapped either way.
        Device.await(dateField::isEnabled, 5_000);
        Device.tap(dateField);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, hence the minus one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.settle(screen);
    }

    @Test
    public void newRbkChoosesSeasonCropAndWeekDatesThenOpensTheRunningWeeksActivities() {
        WeekDatesConfigurationActivity dates = (WeekDatesConfigurationActivity) seasonAndCrop("9000000040");
        // The crop chosen in seasonAndCrop is saved for RBK 110202 with crop_id 1.
        assertEquals(1, kept("pb_rbk_seasons", "110202").get(0).get("crop_id").getAsInt());

        // Each week from the day after the last: the first starts today and is running.
        RecyclerView weeks = rows(dates.mBinding.weeksRv);
        LocalDate from = LocalDate.now();
        for (int i = 0; i < weeks.getAdapter().getItemCount(); i++) {
            // row and sent are copied into effectively final locals so the lambdas can use them.
            int row = i;
            weeks.scrollToPosition(row);
            // The week opens for its dates once the screen has the dates of the week before.
            assertTrue(Device.await(() -> weeks.findViewHolderForAdapterPosition(row) != null && week(weeks, row).tvTitle.isEnabled(), 5_000));
            // Each week gets seven days: week 0 runs from today to today plus 6, then from moves
            // on by 7, so week 1 starts today plus 7, the day after week 0 ends.
            pick(dates, week(weeks, row).tvTitle, from);
            pick(dates, week(weeks, row).tvStatus, from.plusDays(6));
            ok(dates);
            LocalDate sent = from;
            // The loop moves on only after the server holds a week starting on the sent date.
            assertTrue(Device.await(() -> kept("pb_rbk_weeks", "110202").stream().anyMatch(w ->
                    w.has("from_date") && sent.toString().equals(w.get("from_date").getAsString())), 10_000));
            from = from.plusDays(7);
        }
        Device.tap(dates.mBinding.proceedButton);
        HomeActivity home = (HomeActivity) Device.next(dates, 5_000);

        // The running week opens its activities; the first pending one can be opened.
        RecyclerView running = rows(fragment(home, RunningWeeksFragment.class).mBinding.weeksRv);
        Device.tap(running.findViewHolderForAdapterPosition(0).itemView);
        Device.settle(home);
        assertTrue(Device.await(() -> Device.texts(home).contains("PS-1"), 10_000));
        // Opening the running week saves the first kept week's id as weekId.
        assertEquals(kept("pb_rbk_weeks", "110202").get(0).get("id").getAsInt(), Prefs.getInt("weekId"));

        // The next start: the season chosen again has its crop, so the weeks open at once.
        Activity again = Device.launch();
        again.findViewById(R.id.cardView_Polambadi).performClick();
        Activity seasons = Device.next(again, 5_000);
        rows(seasons.findViewById(R.id.seasonRv)).getChildAt(0).performClick();
        assertEquals(HomeActivity.class, Device.next(seasons, 5_000).getClass());
    }

    @Test
    public void rbkCardOfThePolambadiHomeReturnsToTheRbkDashboard() {
        // This user lands on the Polambadi home, whose RBK card opens the performance dashboard.
        Activity home = LoginTest.signIn("9000000004");
        home.findViewById(R.id.cardView_RBK).performClick();
        assertEquals(PerformanceActivity.class, Device.next(home, 5_000).getClass());
    }
}
