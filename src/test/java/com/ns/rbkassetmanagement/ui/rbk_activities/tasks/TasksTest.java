/*
 * Checks that an RBK user who opens the tasks card sees the running and completed tabs with the
 * server's running task, and that tapping that task opens a details screen showing its name and
 * description. The tab helper is shared with AddTaskTest and finds a fragment of a given class one
 * level down, among the child fragments of the main screen's fragments.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.tasks;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ns.rbkassetmanagement.ui.rbk_activities.MainActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.tasks.task_details.TaskDetailsActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.tasks.TaskListFragment;
import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TasksTest {

    /** The tab of the Tasks section of that class. */
    public static <T extends Fragment> T tab(Activity main, Class<T> type) {
        // Searches only the children of each top-level fragment, not the top-level fragments
        // themselves and not deeper levels. The first match wins, and null is returned when none
        // is attached.
        for (Fragment holder : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment child : holder.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        return null;
    }

    @Test
    public void rbkUserSeesTheRunningTasksAndOpensOne() {
        Activity dashboard = LoginTest.signIn("9000000001");
        Device.tap(((PerformanceActivity) dashboard).mBinding.mCardRbk);
        Activity main = Device.settle(dashboard);
        assertEquals(MainActivity.class, main.getClass());
        // The texts on screen are the failure message.
        assertTrue(Device.texts(main).toString(), Device.await(() -> Device.texts(main).containsAll(
                Arrays.asList("Running Tasks", "Completed Tasks", "Paddy seed kits handed out")), 10_000));

        TaskListFragment running = tab(main, TaskListFragment.class);
        // Position 0 is the first running task, and its item view opens the details.
        Device.tap(running.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Activity details = Device.settle(main);
        assertEquals(TaskDetailsActivity.class, details.getClass());
        assertTrue(Device.texts(details).toString(), Device.await(() -> Device.texts(details).containsAll(Arrays.asList(
                "Paddy seed kits handed out", "Distributed 40 paddy seed kits to the farmers of Gannavaram")), 10_000));
    }
}
