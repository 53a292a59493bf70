/*
 * Checks that every kind of activity in the seeded weeks opens its own screen and passes the
 * activity's row id. SCREENS maps the seed's activity ids to the screen each must open. openEach
 * walks the second tab's rows of a week, opens each clickable one, checks the screen against
 * SCREENS and records it in a shared set. The test runs openEach over the running week and then
 * the first week. The set must end up equal to all of SCREENS' values, so every mapped screen has
 * to be reached at least once across the two weeks.
 */
package lansavel.polambadi.ui.home.activity;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import activities.home.RunningActivitiesFragment;
import app.ui.Prefs;
import app.weeks.CompletedWeeksFragment;
import app.weeks.RunningWeeksFragment;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.data.response.FieldActivitiesItem;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;
import lansavel.polambadi.ui.genericimage.VelreRexUploadActivity;
import lansavel.polambadi.ui.home.AddActivity;
import lansavel.polambadi.ui.home.HomeActivity;
import lansavel.polambadi.ui.home.weeks.WeeksFragment;
import lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOne;
import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1;
import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoActivity;
import lansavel.polambadi.ui.week1.activity3.Week1Activity3;
import lansavel.polambadi.ui.week1.activity5.Week1Activity5;
import lansavel.polambadi.ui.week14.Week14Activity;
import lansavel.polambadi.ui.week2.activity2.Week2Activity2;
import lansavel.polambadi.ui.week3.act_one_agroeco.Week3Activity1;

import static lansavel.polambadi.ui.authentication.SeasonSetupTest.fragment;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivityScreensTest {

    /** The screen each activity of the server's seed opens (none: a custom activity). */
    private static final Map<Integer, Class<? extends Activity>> SCREENS = new HashMap<>();

    static {
        SCREENS.put(1, PSActivityOne.class);
        SCREENS.put(2, PSTwoActivity.class);
        SCREENS.put(3, Week1Activity1.class);
        SCREENS.put(4, VelreRexUploadActivity.class);
        SCREENS.put(7, Week1Activity3.class);
        SCREENS.put(8, Week1Activity5.class);
        SCREENS.put(9, Week2Activity2.class);
        SCREENS.put(15, Week3Activity1.class);
        SCREENS.put(43, Week14Activity.class);
        SCREENS.put(null, AddActivity.class);
    }

    /** The seeded RBK's running week (its second) and its activities, from the app's start. */
    public static ActivitiesFragmentPolambadi runningWeek(String mobile) {
        // Goes through the full setup to HomeActivity, then into its running week.
        return runningWeek(SeasonSetupTest.home(mobile));
    }

    private static ActivitiesFragmentPolambadi runningWeek(HomeActivity home) {
        RecyclerView weeks = rows(fragment(home, RunningWeeksFragment.class).mBinding.weeksRv);
        // Position 0 is the running week's row.
        weeks.findViewHolderForAdapterPosition(0).itemView.performClick();
        Device.settle(home);
        return fragment(home, ActivitiesFragmentPolambadi.class);
    }

    /** Opens each row of the completed activities' tab, checks the screen it opens and notes it. */
    private static void openEach(ActivitiesFragmentPolambadi activities, Set<Class<?>> seen) {
        activities.binding.pager.setCurrentItem(1, false);
        Device.settle(activities.requireActivity());
        RunningActivitiesFragment page = fragment(activities.requireActivity(), RunningActivitiesFragment.class);
        RecyclerView list = rows(page.mBinding.productionGapsList);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            FieldActivitiesItem item = page.mRunningActivityAdapter.items.get(i);
            // Rows that cannot be opened are skipped and not recorded.
            if (!item.isClickable()) continue;
            list.scrollToPosition(i);
            Device.settle(activities.requireActivity());
            // The click goes to the row's lytparent view, not to the row itself.
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.lytparent).performClick();
            Activity screen = Device.settle(activities.requireActivity());
            // An id missing from SCREENS gives null and fails here, with the item's name as the
            // message.
            assertEquals(item.getName(), SCREENS.get(item.getActivityId()), screen.getClass());
            // 0 is returned when the extra is missing, which can never equal a row id here.
            assertEquals(item.getId().intValue(), screen.getIntent().getIntExtra("rbk_activity_id", 0));
            seen.add(screen.getClass());
            // Finishing and settling returns to the week before the next row is opened.
            screen.finish();
            Device.settle(activities.requireActivity());
        }
    }

    @Test
    public void eachKindOfActivityOpensItsScreen() {
        HomeActivity home = SeasonSetupTest.home("9000000004");
        // The completed weeks' tab has the first week; the running ones' tab opens the second.
        WeeksFragment weeks = fragment(home, WeeksFragment.class);
        rows(fragment(home, RunningWeeksFragment.class).mBinding.weeksRv);
        weeks.mBinding.pager.setCurrentItem(1, false);
        Device.settle(home);
        CompletedWeeksFragment completed = fragment(home, CompletedWeeksFragment.class);
        // The completed tab holds exactly one week, named Week-1.
        assertTrue(Device.await(() -> completed.getWeeks().size() == 1 && "Week-1".equals(completed.getWeeks().get(0).getWeekName()), 10_000));
        weeks.mBinding.pager.setCurrentItem(0, false);
        Device.settle(home);
        ActivitiesFragmentPolambadi activities = runningWeek(home);
        // The running week has weekId 2 in Prefs.
        assertEquals(2, Prefs.getInt("weekId"));
        // The running week's activities done, one of each kind.
        Set<Class<?>> seen = new HashSet<>();
        openEach(activities, seen);

        // The first week, chosen on the week strip: PS-1, PS-2, PS-3 and photos, all done.
        RecyclerView strip = rows(activities.binding.listRv);
        // Position 0 on the strip is the first week, so weekId becomes 1.
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        Device.settle(activities.requireActivity());
        assertEquals(1, Prefs.getInt("weekId"));
        assertTrue(Device.await(() -> Device.texts(activities.requireActivity()).contains("PS-1"), 10_000));
        openEach(activities, seen);
        // Set equality: every screen in SCREENS was opened, and no other screen was.
        assertEquals(new HashSet<>(SCREENS.values()), seen);
    }
}
