/*
 * Checks two things from the dashboard's more page. First, the rate entry asks the system for the
 * Play Store page of this package. Second, a server set to demand an upgrade sends the user to the
 * login screen with the upgrade prompt. The forced-upgrade flag lives on the shared test server,
 * so it is reset in a finally block and later tests are unaffected even when an assertion fails.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.more;

import android.app.Activity;
import android.content.Intent;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RateAndUpdateTest {

    @Test
    public void rateOpensTheStorePageAndAForcedUpgradeShowsTheUpgradePrompt() {
        Activity dashboard = LoginTest.signIn("9000000001");
        Device.tap(((PerformanceActivity) dashboard).mBinding.mCardMao);
        Activity more = Device.settle(dashboard);

        // The store app's page (another app's screen) is asked for.
        Device.tap(more.findViewById(R.id.rate_us_layout));
        Device.settle(more);
        // Device.outside gives the intent that was aimed outside the app. Its action, target
        // package and data URI must all match.
        Intent store = Device.outside();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.ns.rbkassetmanagement", String.valueOf(store.getData()));

        // The server asks for an upgrade (412) on the next call: the login screen shows the prompt.
        Device.quiet();
        HostRunner.server().store().setForceUpgrade(true);
        try {
            Device.tap(more.findViewById(R.id.certificate_layout));
            Activity top = Device.settle(more);
            // After settle, the login screen may already be on top, or it may still be about to
            // start from the top screen. Both cases are accepted.
            Activity login = top instanceof TaldeFenMobileNumberActivity ? top : Device.next(top, 10_000);
            assertEquals(TaldeFenMobileNumberActivity.class, login.getClass());
            assertTrue(Device.await(() -> Device.texts(login).contains("Please upgrade app to latest version"), 2_000));
        } finally {
            HostRunner.server().store().setForceUpgrade(false);
        }
    }
}
