/*
 * Covers the Polambadi app's own login. sendCode opens OTPActivity from the app's start, types the
 * number and waits for LoginActivity. typeCode fills the four boxes and taps Login. signIn joins
 * them, using the code from the server store. The tests check that one season lands on home with
 * season and crop saved, two seasons lead to season selection, a resent code leaves the screen
 * touchable, and a wrong code keeps the user on the code screen with no token saved.
 */
package lansavel.polambadi.ui.authentication;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ui.Prefs;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Polambadi app's own login (nothing in the app opens it): OTPActivity, then LoginActivity. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PolambadiLoginTest {

    /** From the app's start, the OTP screen sends a code to the number; returns the code screen. */
    private static LoginActivity sendCode(String mobile) {
        Activity launcher = Device.launch();
        // The normal launch runs first, then OTPActivity is started by intent on top of it.
        OTPActivity otp = (OTPActivity) Device.open(new Intent(launcher, OTPActivity.class));
        Device.type(otp.mAuthBinding.otpInput, mobile);
        Device.tap(otp.mAuthBinding.submitButton);
        return (LoginActivity) Device.next(otp, 10_000);
    }

    /** Types the code into the four boxes and taps Login. */
    private static void typeCode(LoginActivity login, String code) {
        EditText[] boxes = {login.mLoginBinding.etOne, login.mLoginBinding.etTwo, login.mLoginBinding.etThree, login.mLoginBinding.etFour};
        for (int i = 0; i < boxes.length; i++) Device.type(boxes[i], code.substring(i, i + 1));
        Device.tap(login.mLoginBinding.saveButton);
    }

    private static Activity signIn(String mobile) {
        LoginActivity login = sendCode(mobile);
        // The code screen carries the number typed on the previous screen.
        assertEquals(mobile, login.getMobileNumber());
        typeCode(login, HostRunner.server().store().otpFor(mobile));
        return Device.next(login, 10_000);
    }

    @Test
    public void userWithOneSeasonAndItsCropLandsOnHome() {
        assertEquals(HomeActivity.class, signIn("9000001801").getClass());
        // With a single season, its id and its crop's id, both 1, are saved without a choice.
        assertEquals(1, Prefs.getInt("seasonId"));
        assertEquals(1, Prefs.getInt("cropId"));
        assertFalse(Prefs.getStringPref("token").isEmpty());
        // The next start of the Polambadi splash routes the signed-in user the same way.
        Activity splash = Device.open(new Intent(Device.launch(), PolambadiSplashActivity.class));
        // The splash may open home at once or after its own calls, so both cases are accepted.
        assertEquals(HomeActivity.class, (splash instanceof HomeActivity ? splash : Device.next(splash, 10_000)).getClass());
    }

    @Test
    public void userWithTwoSeasonsChoosesASeason() {
        assertEquals(SeasonSelectionActivity.class, signIn("9000001802").getClass());
        // With two seasons none is chosen yet, so the saved id is still 0.
        assertEquals(0, Prefs.getInt("seasonId"));
    }

    @Test
    public void aResentCodeLeavesTheCodeScreenTouchableAndSignsIn() {
        LoginActivity login = sendCode("9000001801");
        // Clears earlier toasts so the wait below sees only the resend's answer.
        ShadowToast.reset();
        Device.tap(login.mLoginBinding.labelBottom);
        // The server's answer is toasted and the screen takes touches again.
        assertTrue(Device.await(() -> ShadowToast.getLatestToast() != null, 10_000));
        // A masked value of 0 means FLAG_NOT_TOUCHABLE was cleared once the answer came.
        assertEquals(0, login.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        typeCode(login, HostRunner.server().store().otpFor("9000001801"));
        assertEquals(HomeActivity.class, Device.next(login, 10_000).getClass());
    }

    @Test
    public void wrongCodeKeepsTheUserOnTheCodeScreen() {
        LoginActivity login = sendCode("9000001802");
        String code = HostRunner.server().store().otpFor("9000001802");
        typeCode(login, code.equals("1111") ? "2222" : "1111");
        Device.await(() -> false, 2_000);

        assertEquals(LoginActivity.class, Device.settle(login).getClass());
        // A wrong code empties the first box and saves no token.
        assertEquals("", String.valueOf(login.mLoginBinding.etOne.getText()));
        assertEquals("", Prefs.getStringPref("token"));
    }
}
