/*
 * Signs users in through the real screens (launcher, mobile number, four-box code) against the
 * host runner's local server, reading the valid code for each number from the server's store.
 * signIn is public and static so other test classes can start from a signed-in user. The tests
 * check where each user lands, what goes into the preference store, sign-out after a refused key,
 * local rejection of a short number, a wrong code, the recent task being stored in the local
 * database, and the first location fix sent on the next start.
 */
package com.ns.rbkassetmanagement.ui.vaa_login;

import android.app.Activity;
import android.location.Location;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import androidx.work.WorkManager;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase;
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity;
import com.ns.rbkassetmanagement.ui.launcher.LauncherActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.splash.SplashActivity;
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.prefs.PreferenceStore;
import coroutines.CoroutineLauncher;
import host.Device;
import host.HostRunner;

import java.util.List;

import task.db.TaskTimeEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {

    private static final String RBK_USER = "9000000001";

    /**
     * Returns the mobile number screen rather than waiting for the next one, so each caller
     * decides how long to wait, or whether to wait at all.
     */
    private static Activity typeNumberAndSend(String mobile) {
        Activity launcher = Device.launch();
        assertEquals(LauncherActivity.class, launcher.getClass());
        Device.tap(launcher.findViewById(R.id.layout_login_rbk));
        Activity screen = Device.settle(launcher);
        assertEquals(TaldeFenMobileNumberActivity.class, screen.getClass());
        Device.type((EditText) screen.findViewById(R.id.mobile_edittext), mobile);
        Device.tap(screen.findViewById(R.id.send_otp));
        return screen;
    }

    private static void typeCode(Activity otpScreen, String code) {
        // One digit per box, in order; the code must have at least four characters or substring
        // throws.
        int[] boxes = {R.id.one_et, R.id.two_et, R.id.three_et, R.id.four_et};
        for (int i = 0; i < boxes.length; i++) {
            Device.type((EditText) otpScreen.findViewById(boxes[i]), code.substring(i, i + 1));
        }
        Device.tap(otpScreen.findViewById(R.id.vaa_login_button));
    }

    /** Signs the user in from the start, as they would, and returns the screen they land on. */
    public static Activity signIn(String mobile) {
        // next waits up to ten seconds for the screen after the given one, here the code screen
        // and then the landing screen.
        Activity otp = Device.next(typeNumberAndSend(mobile), 10_000);
        typeCode(otp, HostRunner.server().store().otpFor(mobile));
        return Device.next(otp, 10_000);
    }

    @Test
    public void rbkUserSignsInWithTheCodeAndLandsOnTheDashboard() {
        Activity otp = Device.next(typeNumberAndSend(RBK_USER), 10_000);
        assertEquals(TaldeFenOTPActivity.class, otp.getClass());

        typeCode(otp, HostRunner.server().store().otpFor(RBK_USER));
        Activity dashboard = Device.next(otp, 10_000);

        assertEquals(PerformanceActivity.class, dashboard.getClass());
        assertEquals("RBK", PreferenceStore.YPreference.getString("user_type", null));
        assertFalse(PreferenceStore.YPreference.getString("auth_key", "").isEmpty());

        // The next start skips the login.
        assertEquals(PerformanceActivity.class, Device.launch().getClass());
    }

    @Test
    public void theRecentTaskTheServerSendsIsKeptAsTodaysLastTaskTime() throws Exception {
        // The store's user record is edited by reflection through Gson's JsonObject methods, and
        // deepCopy keeps the untouched recent_activity so it can be restored afterwards.
        Object store = HostRunner.server().store();
        Object user = store.getClass().getMethod("userByMobile", String.class).invoke(store, RBK_USER);
        Object details = user.getClass().getMethod("getAsJsonObject", String.class).invoke(user, "ysr_details");
        Object recent = details.getClass().getMethod("getAsJsonObject", String.class).invoke(details, "recent_activity");
        Object kept = recent.getClass().getMethod("deepCopy").invoke(recent);
        java.lang.reflect.Method put = recent.getClass().getMethod("addProperty", String.class, String.class);
        // The current time in milliseconds, so the recent task falls on today's date and
        // findByDate(currentDate()) can find it.
        String created = String.valueOf(System.currentTimeMillis());
        try {
            put.invoke(recent, "activity_id", "5001");
            put.invoke(recent, "created_date", created);
            assertEquals(PerformanceActivity.class, signIn(RBK_USER).getClass());
        } finally {
            // kept's superclass is JsonElement, the parameter type that JsonObject.add declares;
            // restoring in finally leaves the shared user record as it was.
            details.getClass().getMethod("add", String.class, kept.getClass().getSuperclass()).invoke(details, "recent_activity", kept);
        }
        TaskTimeEntity last = AppDatabase.getInstance().getAssetDao().findByDate(CoroutineLauncher.currentDate());
        // The null guard makes a missing row fail this assertion with a message instead of a
        // NullPointerException on the next line.
        assertEquals("5001", last == null ? null : last.actId);
        assertEquals(Long.parseLong(created), last.time);
    }

    @Test
    public void refusedKeySignsTheDeviceOutAndSaysSo() {
        signIn(RBK_USER);
        HostRunner.server().store().revokeToken(PreferenceStore.YPreference.getString("auth_key", ""));

        // The next start's calls are refused with 401.
        Activity screen = Device.launch();
        // The launch may first stop on another screen, so the test waits for the next one only
        // when the number screen is not already showing.
        if (!(screen instanceof TaldeFenMobileNumberActivity)) screen = Device.next(screen, 10_000);
        assertEquals(TaldeFenMobileNumberActivity.class, screen.getClass());
        assertTrue(Device.texts(screen).contains("This device was signed out. Please sign in again."));
    }

    @Test
    public void shortNumberIsRefusedBeforeAnyCall() {
        // Five digits, too short, so the error is set on the layout and the screen stays put.
        Activity screen = typeNumberAndSend("90000");

        Activity after = Device.settle(screen);
        assertEquals(TaldeFenMobileNumberActivity.class, after.getClass());
        assertEquals(screen.getString(R.string.valid_mobile_num_msg),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.mobilelayout)).getError()));
    }

    @Test
    public void wrongCodeKeepsTheUserOnTheCodeScreen() {
        Activity otp = Device.next(typeNumberAndSend(RBK_USER), 10_000);
        String code = HostRunner.server().store().otpFor(RBK_USER);
        // Picks a code sure to differ from the real one.
        String wrong = code.equals("1111") ? "2222" : "1111";

        typeCode(otp, wrong);
        // A fixed two-second wait for the server's reply before the screen and the key are
        // checked.
        Device.await(() -> false, 2_000);

        assertEquals(TaldeFenOTPActivity.class, Device.settle(otp).getClass());
        assertEquals("", PreferenceStore.YPreference.getString("auth_key", ""));
    }

    @Test
    public void usersAreRoutedByTypeAndFlags() throws Exception {
        assertEquals(YSRPolambadiHomeActivity.class, signIn("9000000004").getClass());

        // Clearing preferences drops the first user's key, so the next signIn goes through the
        // login screens again.
        PreferenceStore.YPreference.edit().clear().commit();
        Activity dashboard = signIn("9000000002");
        assertEquals(PerformanceActivity.class, dashboard.getClass());
        assertEquals("MAO", PreferenceStore.YPreference.getString("user_type", null));
        // Signing in as this user must leave work tagged "periodicWorkRequest" scheduled.
        assertFalse(WorkManager.getInstance(dashboard).getWorkInfosByTag("periodicWorkRequest").get().isEmpty());
    }

    @Test
    public void maoNextStartSendsTheFirstLocationFixThenOpensTheDashboard() {
        signIn("9000000002");
        // The number of tracking points before the launch, so the wait below detects a newly sent
        // one.
        int sent = HostRunner.server().store().snapshot("tracking").size();

        Activity splash = Device.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        // The fused location provider's part: it hands the screen's listener a fix.
        Location fix = new Location("fused");
        fix.setLatitude(16.54);
        fix.setLongitude(80.8);
        ((YSRLocationBaseActivity) splash).locationListener.onLocationChanged(fix);

        assertEquals(PerformanceActivity.class, Device.next(splash, 5_000).getClass());
        assertTrue(Device.await(() -> HostRunner.server().store().snapshot("tracking").size() > sent, 5_000));
        List<?> points = HostRunner.server().store().snapshot("tracking");
        // The most recent tracking point, which should be the fix given to the splash screen.
        String point = String.valueOf(points.get(points.size() - 1));
        assertTrue(point, point.contains("\"mobile\":\"9000000002\"") && point.contains("\"latitude\":\"16.54\""));
    }
}
