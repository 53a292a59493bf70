/*
 * Checks how the Polambadi side reacts when the server refuses a signed-in user. In one test the
 * token is revoked, so the seasons call gets a 401 and the app must clear the stored token and
 * user name and open the mobile login. In the other the store demands an upgrade, which must also
 * open the login and show the upgrade toast. Both start from the home screen and tap the Polambadi
 * card, allowing for SeasonSelectionActivity to appear first.
 */
package lansavel.polambadi.network;

import android.app.Activity;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ui.Prefs;
import host.Device;
import host.HostRunner;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;
import lansavel.polambadi.ui.authentication.SeasonSelectionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SessionExpiryTest {

    @Test
    public void expiredSessionClearsThePolambadiSettingsAndOpensTheLogin() {
        Activity home = LoginTest.signIn("9000000004");
        // Proves the name is stored before the expiry, so the null check below shows it was
        // cleared.
        assertEquals("Padma Rani", Prefs.getString("userName"));
        // The server ends the session: the seasons' call is answered 401.
        HostRunner.server().store().revokeToken(Prefs.getString("token"));
        Device.tap(home.findViewById(R.id.cardView_Polambadi));
        Activity next = Device.next(home, 5_000);
        // Season selection may open before the refused call returns, so one more wait reaches the
        // login.
        if (next instanceof SeasonSelectionActivity) next = Device.next(next, 10_000);

        assertEquals(TaldeFenMobileNumberActivity.class, next.getClass());
        assertNull(Prefs.getString("token"));
        assertNull(Prefs.getString("userName"));
    }

    @Test
    public void anUpgradeDemandOpensTheLoginAndAsksForTheUpgrade() {
        Activity home = LoginTest.signIn("9000000004");
        HostRunner.server().store().setForceUpgrade(true);
        // The finally turns the upgrade demand off again even when an assertion fails.
        try {
            Device.tap(home.findViewById(R.id.cardView_Polambadi));
            Activity next = Device.next(home, 5_000);
            if (next instanceof SeasonSelectionActivity) next = Device.next(next, 10_000);

            assertEquals(TaldeFenMobileNumberActivity.class, next.getClass());
            assertEquals("Please upgrade app to latest version", ShadowToast.getTextOfLatestToast());
        } finally {
            HostRunner.server().store().setForceUpgrade(false);
        }
    }
}
