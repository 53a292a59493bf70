/*
 * Tests the dashboard for an RBK user (figures, the cards that open each section, the profile
 * layout and logout), for an MAO user (a different set of cards), and for a new profile picture
 * reaching the server. The open helper taps a view and asserts the class of the screen it leads
 * to. assertBeside and shown check layout by finding views by their text in the window and
 * comparing their on-screen positions. Each test starts from LoginTest.signIn, and the logout test
 * ends by launching the app again to check that it opens on the launcher screen.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.performance;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.chc.activities.CHCActivity;
import com.ns.rbkassetmanagement.ui.launcher.LauncherActivity;
import com.ns.rbkassetmanagement.ui.notification.NotificationActivity;
import com.ns.rbkassetmanagement.ui.profile.AvatarActivity;
import com.ns.rbkassetmanagement.ui.profile.ProfileActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.MainActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.tasks.create_task.AddTaskActivity;
import com.ns.rbkassetmanagement.ui.rbk_attendance.RBKAttendanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ActivityMain2Binding;
import app.prefs.PreferenceStore;
import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DashboardTest {

    /** Taps the view and returns the screen it opens, once that screen has started. */
    private static Activity open(Activity dashboard, View card, Class<? extends Activity> expected) {
        Device.tap(card);
        // settle is handed the screen the tap was made on and gives back the screen now on top,
        // whose class must equal expected.
        Activity opened = Device.settle(dashboard);
        assertEquals(expected, opened.getClass());
        return opened;
    }

    /** The label stands on its value's line, to its left. */
    private static void assertBeside(Activity screen, String label, String value) {
        View l = shown(screen, label), v = shown(screen, value);
        // at receives the label's x and y, and valueAt receives the value's.
        int[] at = new int[2], valueAt = new int[2];
        l.getLocationOnScreen(at);
        v.getLocationOnScreen(valueAt);
        // The same top y means the same line. The label is the failure message.
        assertEquals(label, at[1], valueAt[1]);
        // The label's right edge must not pass the value's left edge. For example, a label at x 16
        // with width 120 ends at 136, so the value must start at 136 or later.
        assertTrue(label, at[0] + l.getWidth() <= valueAt[0]);
    }

    private static View shown(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches text that contains the string,
        // ignoring case. The count of 1 therefore fails when the text is shown twice or also sits
        // inside a longer text.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    @Test
    public void rbkUserSeesTheirFiguresOpensTheCardsAndLogsOut() {
        Activity dashboard = LoginTest.signIn("9000000001");
        ActivityMain2Binding cards = ((PerformanceActivity) dashboard).mBinding;
        // No task, attendance or sync is kept for this user yet: the server grades them Poor.
        assertTrue(Device.await(() -> cards.textViewStatus.getText().toString().equals("Poor")
                && cards.notificationCounterTv.getText().toString().equals("2"), 10_000));
        // The server's activities are synced for offline work.
        assertTrue(Device.await(() -> PreferenceStore.YPreference.getLong("last_sync_time", 0) > 0, 10_000));

        // Each card's screen is opened and then finished, so the dashboard is on top again for the
        // next tap.
        open(dashboard, cards.mTextRbk, MainActivity.class).finish();
        open(dashboard, cards.mCardConstruction, RBKAttendanceActivity.class).finish();
        open(dashboard, cards.mCardStage, CHCActivity.class).finish();
        open(dashboard, cards.mImageRbk, NotificationActivity.class).finish();
        // The more card also leads to MainActivity. That screen is kept open because the profile
        // and logout are reached from it.
        Activity more = open(dashboard, cards.mCardMao, MainActivity.class);

        Activity profile = open(more, more.findViewById(R.id.view_my_profile), ProfileActivity.class);
        assertTrue(Device.await(() -> Device.texts(profile).containsAll(
                java.util.Arrays.asList("RBK Gannavaram-1", "Ravi", "XXXXXXXX1234", "9000000001")), 10_000));
        assertBeside(profile, "Mobile Number", "9000000001");
        assertBeside(profile, "Aadhaar Number", "XXXXXXXX1234");
        // Go to Top, at the foot of the profile, brings it back up.
        ScrollView scroll = profile.findViewById(R.id.scrollView_Top);
        Device.tap(profile.findViewById(R.id.btn_gotoTop));
        // Checked straight after the tap, without waiting, so the scroll position must already be
        // 0 when the tap returns.
        assertEquals(0, scroll.getScrollY());
        profile.finish();

        Device.tap(more.findViewById(R.id.layout_logout));
        assertTrue(Device.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5_000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(TaldeFenMobileNumberActivity.class, Device.next(more, 10_000).getClass());
        // The default is also empty, so this passes whether the key was removed or set blank.
        assertEquals("", PreferenceStore.YPreference.getString("auth_key", ""));
        // A fresh launch now lands on the launcher screen, so no signed-in state is carried over.
        assertEquals(LauncherActivity.class, Device.launch().getClass());
    }

    @Test
    public void maoUserGetsTheVisitCardInsteadOfTheRbkOnes() {
        Activity dashboard = LoginTest.signIn("9000000002");
        ActivityMain2Binding cards = ((PerformanceActivity) dashboard).mBinding;

        // For this user the upload and status cards carry other texts, the stage card is hidden,
        // and the substage card leads to the task form.
        assertEquals("Welcome to Gannavaram", cards.mTextUpload.getText().toString());
        assertEquals(dashboard.getString(R.string.str_rbk_visit), cards.mTextStatus.getText().toString());
        assertEquals(View.GONE, cards.mCardStage.getVisibility());
        open(dashboard, cards.mCardSubstage, AddTaskActivity.class);
    }

    @Test
    public void newProfilePictureIsKeptByTheServer() throws Exception {
        Activity dashboard = LoginTest.signIn("9000000001");
        Activity more = open(dashboard, ((PerformanceActivity) dashboard).mBinding.mCardMao, MainActivity.class);
        AvatarActivity avatar = (AvatarActivity) open(more, more.findViewById(R.id.profile_image), AvatarActivity.class);
        assertTrue(Device.texts(avatar).contains(avatar.getString(R.string.rbk_change_photo)));

        // The photo path goes through the camera button, a chooser dialog and its gallery entry,
        // and then a photo is handed back as the gallery's answer.
        Device.tap(avatar.getMBinding().camera);
        Device.settle(avatar);
        Device.tapInDialog(R.id.gallery);
        Device.settle(avatar);
        Device.answerWithPhoto(avatar);

        // The stored picture URL is filled once the upload has answered. That same URL must then
        // appear in the server's profile_pics store.
        assertTrue(Device.await(() -> !PreferenceStore.YPreference.getString("profile_pic", "").isEmpty(), 10_000));
        String url = PreferenceStore.YPreference.getString("profile_pic", "");
        assertTrue(url, String.valueOf(HostRunner.server().store().snapshot("profile_pics")).contains(url));
    }
}
