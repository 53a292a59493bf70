package com.ns.rbkassetmanagement.ui.vaa_login;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import androidx.work.WorkManager;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity;
import com.ns.rbkassetmanagement.ui.launcher.LauncherActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.prefs.PreferenceStore;
import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {

    private static final String RBK_USER = "9000000001";

    private static Activity typeNumberAndSend(String mobile) {
        Activity launcher = Device.launch();
        assertEquals(LauncherActivity.class, launcher.getClass());
        launcher.findViewById(R.id.layout_login_rbk).performClick();
        Activity screen = Device.settle(launcher);
        assertEquals(TaldeFenMobileNumberActivity.class, screen.getClass());
        ((EditText) screen.findViewById(R.id.mobile_edittext)).setText(mobile);
        screen.findViewById(R.id.send_otp).performClick();
        return screen;
    }

    private static void typeCode(Activity otpScreen, String code) {
        int[] boxes = {R.id.one_et, R.id.two_et, R.id.three_et, R.id.four_et};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) otpScreen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        otpScreen.findViewById(R.id.vaa_login_button).performClick();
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
    public void shortNumberIsRefusedBeforeAnyCall() {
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
        String wrong = code.equals("1111") ? "2222" : "1111";

        typeCode(otp, wrong);
        Device.await(() -> false, 2_000);

        assertEquals(TaldeFenOTPActivity.class, Device.settle(otp).getClass());
        assertEquals("", PreferenceStore.YPreference.getString("auth_key", ""));
    }

    @Test
    public void usersAreRoutedByTypeAndFlags() throws Exception {
        Activity otp = Device.next(typeNumberAndSend("9000000004"), 10_000);
        typeCode(otp, HostRunner.server().store().otpFor("9000000004"));
        assertEquals(YSRPolambadiHomeActivity.class, Device.next(otp, 10_000).getClass());

        PreferenceStore.YPreference.edit().clear().commit();
        otp = Device.next(typeNumberAndSend("9000000002"), 10_000);
        typeCode(otp, HostRunner.server().store().otpFor("9000000002"));
        assertEquals(PerformanceActivity.class, Device.next(otp, 10_000).getClass());
        assertEquals("MAO", PreferenceStore.YPreference.getString("user_type", null));
        assertFalse(WorkManager.getInstance(otp).getWorkInfosByTag("periodicWorkRequest").get().isEmpty());
    }
}
