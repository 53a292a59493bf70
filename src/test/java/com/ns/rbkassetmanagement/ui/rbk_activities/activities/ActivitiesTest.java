/*
 * Signs in as an RBK user, opens the activities section from the dashboard, and checks that the
 * assigned list shows the server's active activities, both those of the user's RBK and those meant
 * for every RBK. It then opens the first entry and checks the texts on the details screen. It
 * opens the entry a second time to check that a stored count in PreferenceStore stays at 2 instead
 * of growing with each opening. The tab fragment is found among the main screen's support
 * fragments, and the list is read from the first page of its pager adapter.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.activities;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.ui.activity_details.ActivityDetailsActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.MainActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import activity.list.ActivityListFragment;
import app.prefs.PreferenceStore;
import app.activity.adapter.ActivityAdapter;
import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivitiesTest {

    @Test
    public void rbkUserSeesTheServersActiveActivitiesAndOpensOne() {
        Activity dashboard = LoginTest.signIn("9000000001");
        Device.tap(((PerformanceActivity) dashboard).mBinding.mTextRbk);
        Activity main = Device.settle(dashboard);
        assertEquals(MainActivity.class, main.getClass());

        // The assigned page lists the active activities of the user's RBK and those of every RBK.
        boolean listed = Device.await(() -> Device.texts(main).containsAll(
                Arrays.asList("Soil testing awareness", "RBK building works", "Seed distribution")), 10_000);
        // The texts on screen are the failure message, so a missing title shows what was actually
        // displayed.
        assertTrue(String.valueOf(Device.texts(main)), listed);

        ActivitiesFragment tabs = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Keeps the last ActivitiesFragment found. If none is attached, tabs stays null and
            // the next line throws.
            if (fragment instanceof ActivitiesFragment) tabs = (ActivitiesFragment) fragment;
        }
        RecyclerView list = ((ActivityListFragment) tabs.getPagerAdapter().getItem(0)).getBinding().recyclerView;
        // Position 0 must already be laid out, or findViewHolderForAdapterPosition returns null.
        Device.tap(((ActivityAdapter.ActivityViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().rootLayout);

        Activity details = Device.next(main, 5_000);
        assertEquals(ActivityDetailsActivity.class, details.getClass());
        assertTrue(String.valueOf(Device.texts(details)), Device.texts(details).containsAll(Arrays.asList(
                "Soil testing awareness", "Explain soil sample collection to the farmers of the village", "High", "Weekly")));

        // Opened again, the AAC activity's own task count stays the stored limit (it is not added up).
        details.finish();
        Device.tap(((ActivityAdapter.ActivityViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().rootLayout);
        assertEquals(ActivityDetailsActivity.class, Device.next(main, 5_000).getClass());
        // After two openings the stored value is still 2. Adding up the two openings would have
        // given 4.
        assertEquals(2, PreferenceStore.YPreference.getInt("aab_task_limit", 0));
    }
}
