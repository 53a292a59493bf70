/*
 * Drives a user whose profile has no Aadhaar number through the Aadhaar prompt shown after sign-in
 * and then through the profile steps. It checks that the typed number reaches the server's users
 * store and that the step screen closes. aadhaarDialog finds the prompt among Robolectric's shown
 * dialogs, and next advances the view pager one page and waits for the new page. Between steps the
 * test has to feed a location to the step screen, because the photos step moves on only after
 * that.
 */
package com.ns.rbkassetmanagement.ui.profile;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.enroll_vaa.EnrolTest;
import com.ns.rbkassetmanagement.ui.enroll_vaa.GalveVelActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileEditTest {

    /** The Aadhaar prompt: the shown dialog with a confirm button. */
    private static Dialog aadhaarDialog() {
        // Returns the first dialog that is still showing and holds a btPositive view. It returns
        // null while there is none, which is what the await after sign-in polls for.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btPositive) != null) return dialog;
        }
        return null;
    }

    /** Taps Next on the step on screen and waits for the next step. */
    private static void next(GalveVelActivity steps) {
        ViewPager pager = steps.findViewById(R.id.viewpager_Enroll);
        // The page is read before the tap so that the wait targets page + 1. For example, from
        // page 1 the helper waits for page 2.
        int page = pager.getCurrentItem();
        Device.tap(steps.getPagerAdapter().getItem(page).requireView().findViewById(R.id.btn_next));
        EnrolTest.awaitPage(steps, page + 1);
    }

    @Test
    public void rbkUserWithoutAadhaarEntersItInTheProfileStepsAndTheServerKeepsIt() {
        Activity dashboard = LoginTest.signIn("9000000005");
        assertTrue(Device.await(() -> aadhaarDialog() != null, 5_000));
        aadhaarDialog().findViewById(R.id.btPositive).performClick();

        // The profile finds no Aadhaar and opens its steps; the RBK step, set already, is passed.
        GalveVelActivity steps = (GalveVelActivity) Device.next(Device.next(dashboard, 10_000), 10_000);
        // Page 1, not page 0, is awaited because the RBK step is already filled and is passed
        // over.
        EnrolTest.awaitPage(steps, 1);
        assertTrue(Device.texts(steps).containsAll(java.util.Arrays.asList("View Profile", "Anil", "Reddy")));

        View person = steps.getPagerAdapter().getItem(1).requireView();
        Device.type((EditText) person.findViewById(R.id.aadharEdittext), "123412341234");
        next(steps);
        // The photos step moves on once the device has a location fix.
        Location fix = new Location("fused");
        fix.setLatitude(16.542);
        fix.setLongitude(80.803);
        // The listener is called directly with a made-up location instead of one coming from a
        // location provider.
        steps.locationListener.onLocationChanged(fix);
        next(steps);
        // The last step's Next is tapped without waiting for another page, because this tap
        // submits and the screen is expected to finish.
        Device.tap(steps.getPagerAdapter().getItem(3).requireView().findViewById(R.id.btn_next));

        assertTrue(Device.await(() -> String.valueOf(HostRunner.server().store().snapshot("users"))
                .contains("\"aadharNumber\":\"123412341234\""), 10_000));
        assertTrue(Device.await(steps::isFinishing, 5_000));
    }
}
