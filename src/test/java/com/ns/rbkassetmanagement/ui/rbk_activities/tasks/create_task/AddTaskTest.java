/*
 * Drives the task form end to end from the signed-in dashboard. It covers creating a task with a
 * photo and a location fix, editing and completing it, an MAO's RBK visit, and tasks saved with
 * the network off that reach the server on a later sync. The helpers open the form through the
 * first activity's details, fill it, and read the server store's collections as strings. network
 * switches the shadowed ConnectivityManager's default network. The offline tests save, turn the
 * network back on and call Device.launch, then wait on the synced_tasks collection. One test swaps
 * the sync endpoint's handler and puts it back in a finally block.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.tasks.create_task;

import android.app.Activity;
import android.content.DialogInterface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.ActivitiesFragment;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.tasks.TasksTest;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import activity.list.ActivityListFragment;
import java.util.ArrayList;
import java.util.List;

import app.activity.adapter.ActivityAdapter;
import app.tasks.TaskListFragment;
import app.tasks.completed.CompletedTasksFragment;
import host.Device;
import host.HostRunner;
import localserver.Endpoint;
import localserver.Response;
import task.db.TaskEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTaskTest {

    /** From the dashboard: the first active activity's details, then its add button's task form. */
    private static AddTaskActivity openForm(PerformanceActivity dashboard) {
        // Composes the two steps: the details screen first, then the form opened from it.
        return openForm(openDetails(dashboard));
    }

    private static Activity openDetails(PerformanceActivity dashboard) {
        // The wait for "Seed distribution" makes sure the activities list has loaded before its
        // first row is clicked.
        dashboard.mBinding.mTextRbk.performClick();
        Activity main = Device.settle(dashboard);
        assertTrue(Device.await(() -> Device.texts(main).contains("Seed distribution"), 10_000));
        // Only the ActivitiesFragment is used. The first page of its pager is an
        // ActivityListFragment, and clicking that list's first row opens the details.
        for (Fragment tabs : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!(tabs instanceof ActivitiesFragment)) continue;
            ((ActivityAdapter.ActivityViewHolder) ((ActivityListFragment) ((ActivitiesFragment) tabs).getPagerAdapter().getItem(0))
                    .getBinding().recyclerView.findViewHolderForAdapterPosition(0)).getBinding().rootLayout.performClick();
        }
        // Returns the details screen the row click started, waiting up to 5 s for it.
        return Device.next(main, 5_000);
    }

    /** The activity details' add button's task form. */
    private static AddTaskActivity openForm(Activity details) {
        // Clicking this view on the details screen opens the form, and settle returns the screen
        // it started, cast to the form.
        details.findViewById(R.id.j).performClick();
        return (AddTaskActivity) Device.settle(details);
    }

    /** Types the task, picks a photo in the gallery (through the crop screen) and hands a fix to the form. */
    private static void fill(AddTaskActivity form, String name, double latitude) throws Exception {
        // Picks a photo by default; the offline tests that need none pass false to the overload.
        fill(form, name, latitude, true);
    }

    private static void fill(AddTaskActivity form, String name, double latitude, boolean photo) throws Exception {
        Device.type(form.findViewById(R.id.task_name_edittext), name);
        Device.type(form.findViewById(R.id.task_desc_edittext), "Certified seed kits handed out to 25 farmers");
        if (photo) {
            // The photo path goes through the picture view, the gallery choice in the dialog it
            // opens, and then a photo answer handed back to the form.
            Device.tap(form.findViewById(R.id.add_pic_view));
            Device.settle(form);
            Device.tapInDialog(R.id.gallery);
            Device.settle(form);
            Device.answerWithPhoto(form);
        }
        // The fix goes straight to the form's location listener, and only the latitude varies
        // between tests. 16.4301 is accepted, while 16.6000 in offlineTaskAwayFromTheRbkIsRefused
        // brings the distance error.
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(80.5601);
        form.locationListener.onLocationChanged(fix);
    }

    private static String kept(String list) {
        // The whole collection as one string, so checks are substring matches on its JSON.
        return String.valueOf(HostRunner.server().store().snapshot(list));
    }

    /** The last task the server keeps for the user. */
    private static String task(String userId) {
        // Scans every task and keeps the last one in snapshot order whose JSON holds the user id.
        // It returns an empty string when the user has none.
        String last = "";
        for (Object task : HostRunner.server().store().snapshot("tasks")) {
            if (task.toString().contains("\"user_id\":\"" + userId + "\"")) last = task.toString();
        }
        return last;
    }

    private static void network(boolean up) {
        // Marks the default network active or not on the shadowed ConnectivityManager.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(up);
    }

    @Test
    public void rbkUserCreatesATaskWithAPhotoEditsAndCompletesIt() throws Exception {
        PerformanceActivity dashboard = (PerformanceActivity) LoginTest.signIn("9000001001");
        AddTaskActivity form = openForm(dashboard);
        // A plain field visit: no construction stages, no RBK to visit, no punch-in.
        assertFalse(form.findViewById(R.id.stage_spinner).isShown());
        assertFalse(form.findViewById(R.id.rbk_in).isShown());
        fill(form, "Seed kits at Mangalagiri", 16.4301);
        // The photo is uploaded once it is picked, so the test waits for an upload by user 1001.
        assertTrue(Device.await(() -> kept("uploads").contains("\"user_id\":\"1001\""), 10_000));
        // The upload's answer reaches the form before the save.
        Device.quiet();

        // Saving only now, after the upload's answer has reached the form.
        Device.tap(form.findViewById(R.id.send_button));
        assertTrue(Device.await(() -> kept("tasks").contains("\"name\":\"Seed kits at Mangalagiri\""), 10_000));
        // The task's JSON is the failure message; a picked photo is kept as a "pic" value starting
        // with "file:".
        assertTrue(task("1001"), task("1001").contains("\"pic\":\"file:"));
        assertTrue(Device.await(form::isFinishing, 5_000));

        dashboard.mBinding.mCardRbk.performClick();
        Activity tasks = Device.settle(dashboard);
        assertTrue(Device.await(() -> Device.texts(tasks).contains("Seed kits at Mangalagiri"), 10_000));

        // Edited from its details, the task keeps its photo.
        String pic = task("1001").replaceAll(".*(\"pic\":\"file:[^\"]*\").*", "$1");
        // The task's "pic" entry was captured just before this tap, and after the edit the same
        // text must still be in the record.
        Device.tap(TasksTest.tab(tasks, TaskListFragment.class).getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Activity details = Device.settle(tasks);
        assertTrue(Device.await(() -> Device.texts(details).contains("Seed kits at Mangalagiri"), 10_000));
        Device.tap(details.findViewById(R.id.btn_edit));
        AddTaskActivity edit = (AddTaskActivity) Device.settle(details);
        Device.type(edit.findViewById(R.id.task_name_edittext), "Seed kits at Nidamarru");
        Device.tap(edit.findViewById(R.id.send_button));
        assertTrue(Device.await(() -> task("1001").contains("\"name\":\"Seed kits at Nidamarru\""), 10_000));
        assertTrue(task("1001"), task("1001").contains(pic));
        assertTrue(Device.await(edit::isFinishing, 5_000));

        // Completed from its details, it leaves Running Tasks for Completed Tasks.
        Device.tap(details.findViewById(R.id.fab_complete));
        // The completion asks for confirmation, and its positive button confirms.
        Device.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Device.await(() -> task("1001").contains("\"status\":\"completed\""), 10_000));
        // Both screens are closed and the tasks screen is opened afresh; then its tab at index 1
        // is chosen.
        details.onBackPressed();
        tasks.onBackPressed();
        dashboard.mBinding.mCardRbk.performClick();
        Activity again = Device.settle(dashboard);
        Device.tap(((TabLayout) again.findViewById(R.id.task_tab_layout)).getTabAt(1).view);
        CompletedTasksFragment completed = TasksTest.tab(again, CompletedTasksFragment.class);
        // Waits until the completed list holds exactly the one task, under its edited name.
        assertTrue(Device.await(() -> completed.getItemCount() == 1, 10_000));
        assertEquals("Seed kits at Nidamarru", completed.getTaskAdapter().getTasks().get(0).getName());
        // Device.quiet lets pending loads finish before the running list is counted as empty.
        Device.quiet();
        assertEquals(0, TasksTest.tab(again, TaskListFragment.class).getItemCount());
    }

    @Test
    public void maoUserRecordsAnRbkVisitFromTheDashboardCard() {
        PerformanceActivity dashboard = (PerformanceActivity) LoginTest.signIn("9000001002");
        // For this MAO user the card opens the visit form with an RBK spinner.
        dashboard.mBinding.mCardSubstage.performClick();
        Activity form = Device.settle(dashboard);
        Spinner rbks = form.findViewById(R.id.rbk_spinner);
        // Two entries are expected, and choosing index 1 selects RBK 120101, as the saved task's
        // rbkId shows.
        assertTrue(Device.await(() -> rbks.getAdapter() != null && rbks.getAdapter().getCount() == 2, 10_000));
        Device.choose(rbks, 1);
        Device.type(form.findViewById(R.id.task_desc_edittext), "Checked the seed stock");
        // Tapping the punch-in button saves the visit, with no send step; the record's type is
        // "MAO Activity".
        Device.tap(form.findViewById(R.id.rbk_in));
        assertTrue(Device.await(() -> task("1002").contains("\"type\":\"MAO Activity\""), 10_000));
        assertTrue(task("1002"), task("1002").contains("\"rbkId\":\"120101\""));
    }

    @Test
    public void taskKeptOfflineReachesTheServerOnTheNextSync() throws Exception {
        // User 9000001004 is the one the offline tests use.
        AddTaskActivity form = openForm((PerformanceActivity) LoginTest.signIn("9000001004"));
        network(false);
        fill(form, "Kits handed out offline", 16.4301);
        Device.tap(form.findViewById(R.id.send_button));
        assertTrue(Device.await(form::isFinishing, 5_000));
        // An index of -1 means the task has not reached synced_tasks while the network is off.
        assertEquals(-1, kept("synced_tasks").indexOf("Kits handed out offline"));

        network(true);
        // With the network back, Device.launch starts the app again, and the wait gives the sync
        // 15 s to post the task.
        Device.launch();
        assertTrue(Device.await(() -> kept("synced_tasks").contains("\"name\":\"Kits handed out offline\""), 15_000));
        // The offline task keeps its photo reference through the sync.
        assertTrue(kept("synced_tasks"), kept("synced_tasks").contains("\"pic\":\"file:"));
    }

    @Test
    public void taskKeptOfflineWithoutAPhotoReachesTheServerToo() throws Exception {
        AddTaskActivity form = openForm((PerformanceActivity) LoginTest.signIn("9000001004"));
        network(false);
        fill(form, "Kits counted offline", 16.4301, false);
        Device.tap(form.findViewById(R.id.send_button));
        assertTrue(Device.await(form::isFinishing, 5_000));

        network(true);
        Device.launch();
        assertTrue(Device.await(() -> kept("synced_tasks").contains("\"name\":\"Kits counted offline\""), 15_000));
    }

    @Test
    public void aRefusedSyncKeepsItsOwnTaskAndDropsTheSyncedOne() throws Exception {
        // The details screen is kept so both forms can be opened from it.
        Activity details = openDetails((PerformanceActivity) LoginTest.signIn("9000001004"));
        AddTaskActivity first = openForm(details);
        network(false);
        fill(first, "Sync refused", 16.4301, false);
        Device.tap(first.findViewById(R.id.send_button));
        assertTrue(Device.await(first::isFinishing, 5_000));
        AddTaskActivity second = openForm(details);
        fill(second, "Sync taken", 16.4301, false);
        Device.tap(second.findViewById(R.id.send_button));
        assertTrue(Device.await(second::isFinishing, 5_000));

        // The real sync handler is saved so it can be called for the task that is allowed, and put
        // back afterwards.
        Endpoint sync = HostRunner.server().endpoint("POST", "ysr/sync/post");
        // Answers the task named "Sync refused" with an error and passes every other request to
        // the saved handler.
        HostRunner.server().post("ysr/sync/post", true, request -> "Sync refused".equals(request.param("name"))
                ? Response.error(200, 400, "Could not sync") : sync.handle(request));
        try {
            network(true);
            Device.launch();
            assertTrue(Device.await(() -> kept("synced_tasks").contains("\"name\":\"Sync taken\""), 15_000));
            Device.quiet();
        } finally {
            // The finally block puts the saved handler back even when the wait fails, so the
            // server keeps its normal sync for what follows.
            HostRunner.server().post("ysr/sync/post", true, sync);
        }
        List<String> left = new ArrayList<>();
        // Reads the local task table directly: after the sync, only the refused task may remain in
        // it.
        for (TaskEntity task : AppDatabase.getInstance().getPriorityDao().getAll()) left.add(task.name);
        assertEquals(List.of("Sync refused"), left);
    }

    @Test
    public void offlineTaskAwayFromTheRbkIsRefused() throws Exception {
        AddTaskActivity form = openForm((PerformanceActivity) LoginTest.signIn("9000001004"));
        network(false);
        // At latitude 16.6000 the fix is far enough from the RBK for the form to refuse the
        // offline save.
        fill(form, "Kits handed out far away", 16.6000);
        Device.tap(form.findViewById(R.id.send_button));
        // The refusal shows the distance error string in the dialog's message view.
        assertEquals(form.getString(R.string.str_error_task_add_distances),
                ((TextView) Device.inDialog(R.id.txt_dialog_msg)).getText().toString());
    }
}
