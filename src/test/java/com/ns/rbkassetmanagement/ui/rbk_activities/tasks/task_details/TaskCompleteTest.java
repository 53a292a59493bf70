/*
 * Walks one task from the task list to completion through the app's screens under the host runner.
 * A user who lands on the performance dashboard opens the task list, then the first task's
 * details, answers all sixteen checklist questions, returns to the details screen and punches out
 * with a location fix passed in directly. The fake server's store is then read back to check what
 * the app sent: checklist responses carrying task 7101, and finally that task's record marked
 * completed at the given latitude. While the checklist result comes back and the punch-out runs,
 * the details endpoint is swapped for a counting wrapper, and the finally block puts the original
 * handler back even when an assertion fails.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.tasks.task_details;

import android.app.Activity;
import android.content.DialogInterface;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist.RbkCheckListActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

import app.checklist2.ChecklistAdapter;
import app.taskdetails.TaskDetailsCallback;
import app.taskdetails.TaskDetailsFragment;
import app.tasks.TaskListFragment;
import host.Device;
import host.HostRunner;
import localserver.Endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskCompleteTest {

    /**
     * Matches each record of the "tasks" snapshot by its JSON text and returns the first one
     * holding id 7101, or an empty string when none does, so the contains checks below fail
     * instead of throwing.
     */
    private static String task7101() {
        for (Object task : HostRunner.server().store().snapshot("tasks")) {
            if (task.toString().contains("\"id\":\"7101\"")) return task.toString();
        }
        return "";
    }

    /**
     * The cast and tap run only after the wait reports a showing AlertDialog, because assertTrue
     * ends the test first when five seconds pass without one.
     */
    private static void confirm() {
        assertTrue(Device.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        Device.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void maoUserCompletesTheVisitThroughTheChecklistAndThePunchOut() {
        // signIn returns the screen the user lands on, and the cast assumes this user lands on the
        // performance dashboard.
        PerformanceActivity dashboard = (PerformanceActivity) LoginTest.signIn("9000001003");
        dashboard.mBinding.mCardMao.performClick();
        // settle is used here, and at each screen change below, to get the activity now on top
        // after the click.
        FragmentActivity main = (FragmentActivity) Device.settle(dashboard);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_tasks);
        assertTrue(Device.await(() -> Device.texts(main).contains("RBK Visit"), 10_000));
        // The task list sits inside a holder fragment, so two levels are searched: the activity's
        // fragments and each one's children; every TaskListFragment found gets its first row
        // clicked.
        for (Fragment holder : main.getSupportFragmentManager().getFragments()) {
            for (Fragment tab : holder.getChildFragmentManager().getFragments()) {
                if (tab instanceof TaskListFragment) {
                    ((TaskListFragment) tab).getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
                }
            }
        }
        Activity details = Device.settle(main);
        assertEquals(TaskDetailsActivity.class, details.getClass());
        assertTrue(Device.await(() -> Device.texts(details).contains("Monthly inspection of RBK Mangalagiri"), 10_000));
        // Each label stands beside its value; the AAC meeting's labels are not shown on the visit.
        java.util.List<String> shown = Device.texts(details);
        int rbk = shown.indexOf("RBK Mangalagiri");
        // Checks order as well as presence: if "RBK Mangalagiri" sits at index 5, subList(4, 8)
        // must be exactly these four texts; if it is missing, indexOf gives -1 and subList throws.
        assertEquals(java.util.Arrays.asList("RBK Visit", "RBK Mangalagiri", "Punch In Time", "12-12-2026 10:00 AM"), shown.subList(rbk - 1, rbk + 3));
        assertFalse(shown.contains("Meeting Outcomes"));
        View punchOut = details.findViewById(R.id.btn_punchOut);
        // The punch-out starts disabled and only becomes enabled once the checklist result has
        // come back, as checked further down.
        assertFalse(punchOut.isEnabled());

        // The checklist: every answer Yes but question 11's (no complaints), so no remark is due.
        Device.tap(details.findViewById(R.id.btn_checklist));
        RbkCheckListActivity checklist = (RbkCheckListActivity) Device.settle(details);
        // The checklist covers the details screen, which stops until the checklist is done.
        ActivityController<?> covered = ReflectionHelpers.getField(shadowOf(details), "controller");
        covered.pause().stop();
        assertTrue(Device.await(() -> checklist.getQuestions().size() == 16, 10_000));
        RecyclerView list = checklist.getMBinding().recyclerView;
        // The toolbar on top, the questions, then Submit.
        assertTrue(checklist.getMBinding().toolbarRbkChecklist.getBottom() <= list.getTop()
                && list.getBottom() <= checklist.getMBinding().submitButton.getTop());
        // Each row is scrolled to and settled before its view holder is read, since
        // findViewHolderForAdapterPosition returns null for a row that is not laid out; i == 10 is
        // the eleventh question, the only one answered No.
        for (int i = 0; i < 16; i++) {
            list.scrollToPosition(i);
            Device.settle(checklist);
            ChecklistAdapter.ChecklistViewHolder row = (ChecklistAdapter.ChecklistViewHolder) list.findViewHolderForAdapterPosition(i);
            Device.tap(i == 10 ? row.getBinding().radioNo : row.getBinding().radioYes);
        }
        Device.tap(checklist.getMBinding().submitButton);
        Device.settle(checklist);
        // The confirmation is a DialogFragment tagged "dismissable_alert"; requireView throws if
        // the fragment has no view yet.
        View alert = ((DialogFragment) checklist.getSupportFragmentManager().findFragmentByTag("dismissable_alert")).requireView();
        assertEquals("All the information furnished in the Check-List is true and correct",
                ((TextView) alert.findViewById(R.id.messageTv)).getText().toString());
        Device.tap(alert.findViewById(R.id.btPositive));
        assertTrue(checklist.isFinishing());
        AtomicInteger loads = new AtomicInteger();
        // The original handler is kept in load so the wrapper can delegate to it and the finally
        // block can restore it.
        Endpoint load = HostRunner.server().endpoint("POST", "ysr/tasks/details");
        HostRunner.server().post("ysr/tasks/details", true, request -> {
            loads.incrementAndGet();
            return load.handle(request);
        });
        try {
            // Started again, the details screen loads its details once.
            covered.restart().start();
            shadowOf(details).receiveResult(checklist.getIntent(), Activity.RESULT_OK, shadowOf(checklist).getResultIntent());
            covered.resume();
            assertTrue(Device.await(() -> loads.get() == 1, 10_000));
            Device.quiet();
            assertTrue(punchOut.isEnabled());

            // The punch-out sends the answers, then the details are loaded once, and the next one asks the location.
            loads.set(0);
            Device.tap(punchOut);
            assertTrue(Device.await(() -> String.valueOf(HostRunner.server().store().snapshot("checklist_responses"))
                    .contains("\"taskId\":\"7101\""), 10_000));
            Device.quiet();
            // A condition that is never true turns await into a fixed 500 ms wait, giving any
            // extra details load time to show up before the count is checked.
            Device.await(() -> false, 500);
            Device.quiet();
        } finally {
            HostRunner.server().post("ysr/tasks/details", true, load);
        }
        assertEquals(1, loads.get());
        // The user lets the checklist's confirmation leave the foot of the screen, where the punch-out is.
        assertTrue(Device.await(() -> !Device.texts(details).contains("Checklist submitted successfully"), 10_000));
        // This second tap asks for the location; the fix is then handed straight to
        // TaskDetailsCallback's onSuccess, as a location service would.
        Device.tap(punchOut);
        Location fix = new Location("fused");
        fix.setLatitude(16.4302);
        fix.setLongitude(80.5601);
        TaskDetailsFragment fragment = (TaskDetailsFragment) ((FragmentActivity) details).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        new TaskDetailsCallback(fragment, 1).onSuccess(fix);
        confirm();
        assertTrue(Device.await(() -> task7101().contains("\"status\":\"completed\""), 10_000));
        // The task record is the assertion's message, so a failure prints what the server holds.
        assertTrue(task7101(), task7101().contains("\"complete_latitude\":\"16.4302\""));
    }
}
