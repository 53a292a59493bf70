/*
 * Adds a custom activity from the running week's title and checks that the server keeps it. It
 * then checks that the week's second tab, once loaded again, lists it.
 */
package lansavel.polambadi.ui.home;

import android.app.Activity;

import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import activities.home.RunningActivitiesFragment;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi;
import lansavel.polambadi.ui.home.activity.ActivityScreensTest;

import static lansavel.polambadi.ui.authentication.SeasonSetupTest.fragment;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.kept;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.ok;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomActivityTest {

    @Test
    public void customActivityIsKeptAndShowsInTheWeeksList() {
        ActivitiesFragmentPolambadi activities = ActivityScreensTest.runningWeek("9000000004");
        Activity home = activities.requireActivity();
        Device.tap(activities.binding.titleText);
        // The title tap opens AddActivity, the activity now on top.
        AddActivity add = (AddActivity) Device.settle(home);

        Device.type(add.findViewById(R.id.etActivityName), "Farmers' meeting");
        Device.type(add.findViewById(R.id.etdescription), "Talked about seed treatment with the group");
        Device.tap(add.findViewById(R.id.tvSubmit));
        // The row must belong to week 2 and have this name and type FIELD.
        assertTrue(Device.await(() -> kept("pb_rbk_activities", "110201").stream().anyMatch(a ->
                a.get("rbk_week_id").getAsInt() == 2 && "Farmers' meeting".equals(a.get("name").getAsString())
                        && "FIELD".equals(a.get("type").getAsString())), 10_000));
        ok(add);

        // The screen closes and the week's list, loaded again, shows the new activity.
        assertTrue(add.isFinishing());
        // Hands AddActivity's result code back to home as the answer to its intent, with no data,
        // since the result is not delivered on its own here.
        shadowOf(home).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        // Switches to the second tab without a smooth scroll.
        activities.binding.pager.setCurrentItem(1, false);
        Device.settle(home);
        RunningActivitiesFragment done = fragment(activities.requireActivity(), RunningActivitiesFragment.class);
        // Polls until the adapter's items include the new activity.
        assertTrue(Device.await(() -> done.mRunningActivityAdapter.items.stream().anyMatch(a -> "Farmers' meeting".equals(a.getName())), 10_000));
    }
}
