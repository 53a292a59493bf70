/*
 * Walks the four-page enrolment pager with a new mobile number: it fills each step, waits for the
 * pager to turn, then takes the next page's fragment from the pager adapter by index. requireView
 * needs the page's view to exist, which is why each later step is reached only after awaitPage.
 * Spinner choices go through pick, which waits for the server's lists and matches by label, not by
 * position. Afterwards it checks the user record the server stored and that the number can sign
 * in; a second test checks that the first step does not advance without a location.
 */
package com.ns.rbkassetmanagement.ui.enroll_vaa;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.clicks2.PhotosFragment;
import app.enrollment.rbk.RbkEnrollmentFragment;
import app.galvevel.bankdetails.BankDetailsFragment;
import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EnrolTest {

    /**
     * Used as the bank step's mobile, as the key for the OTP lookup, as the key for finding the
     * stored user, and as the sign-in number.
     */
    private static final String NEW_MOBILE = "9000000077";

    /** Opens the enrolment from the launcher's Enroll and picks a district from the server's. */
    private static GalveVelActivity openEnrolment() {
        Activity launcher = Device.launch();
        Device.tap(launcher.findViewById(R.id.layout_enroll));
        GalveVelActivity steps = (GalveVelActivity) Device.settle(launcher);
        // The district is picked here, so both tests start with the server's mandal list for it
        // requested.
        pick(rbkStep(steps).mBinding.districtSpinner, "Krishna");
        return steps;
    }

    private static RbkEnrollmentFragment rbkStep(GalveVelActivity steps) {
        return (RbkEnrollmentFragment) steps.getPagerAdapter().getItem(0);
    }

    /** Waits for the spinner to offer the label (the server's list), then picks it. */
    private static void pick(Spinner spinner, String label) {
        // Only an index above 0 ends the wait, so the label must sit past the adapter's first
        // entry; otherwise the assert fails after 10 000 ms with the label as its message.
        assertTrue(label, Device.await(() -> position(spinner, label) > 0, 10_000));
        Device.choose(spinner, position(spinner, label));
        // The condition is never true and the result is ignored, so this call only lets 300 ms
        // pass for the choice to take effect.
        Device.await(() -> false, 300);
    }

    private static int position(Spinner spinner, String label) {
        // The null adapter check runs on every pass, so a spinner that is not yet filled gives -1;
        // items are compared by their String.valueOf text.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(spinner.getAdapter().getItem(i)))) return i;
        }
        return -1;
    }

    private static void type(View step, int id, String text) {
        Device.type((EditText) step.findViewById(id), text);
    }

    /** Waits for the pager to turn to the step. */
    public static void awaitPage(GalveVelActivity steps, int page) {
        ViewPager pager = steps.findViewById(R.id.viewpager_Enroll);
        // The failure message lists the screen's texts, so a step held back by a validation error
        // shows that error.
        assertTrue("page " + page + ": " + Device.texts(steps), Device.await(() -> pager.getCurrentItem() == page, 5_000));
    }

    /** The gallery's part: the user picks a photo for the tapped photo box. */
    private static void pickPhoto(GalveVelActivity steps, View upload, ImageView photo) throws Exception {
        Device.tap(upload);
        Device.settle(steps);
        Device.tapInDialog(R.id.gallery);
        Device.settle(steps);
        Device.answerWithPhoto(steps);
        // The check is for a BitmapDrawable, not just any drawable, so a placeholder of another
        // kind does not count as the chosen photo.
        assertTrue(Device.await(() -> photo.getDrawable() instanceof BitmapDrawable, 10_000));
    }

    @Test
    public void newMobileNumberEnrolsThroughTheStepsAndThenLogsIn() throws Exception {
        GalveVelActivity steps = openEnrolment();
        Location fix = new Location("fused");
        fix.setLatitude(16.545);
        fix.setLongitude(80.805);

        // The RBK step: the mandals and RBKs come from the server as the user picks.
        RbkEnrollmentFragment rbk = rbkStep(steps);
        pick(rbk.mBinding.mandalSpinner, "Gannavaram");
        pick(rbk.mBinding.rbkSpinner, "RBK Gannavaram-2");
        pick(rbk.mBinding.buildingTypeSpinner, "Rented building");
        View form = rbk.requireView();
        type(form, R.id.space_occupied_edittext, "850");
        type(form, R.id.rbk_id_edittext, "10290177");
        type(form, R.id.village_secr_code_edittext, "10290177");
        // The location row asks the fused provider for its last fix; the provider's part hands it.
        Device.tap(rbk.mBinding.latLongLayout);
        // Without this fix, submit is refused and the pager stays on page 0, as the second test
        // shows.
        rbk.updateLocation(fix);
        Device.tap(rbk.mBinding.submitButton);
        awaitPage(steps, 1);

        View person = steps.getPagerAdapter().getItem(1).requireView();
        type(person, R.id.fname_edittext, "Kiran");
        type(person, R.id.lname_edittext, "Varma");
        type(person, R.id.aadharEdittext, "567856785678");
        pick(person.findViewById(R.id.gender_spinner), "Male");
        pick(person.findViewById(R.id.designation_spinner), "Village Agriculture Assistant");
        Device.tap(person.findViewById(R.id.btn_next));
        awaitPage(steps, 2);

        PhotosFragment photos = (PhotosFragment) steps.getPagerAdapter().getItem(2);
        pickPhoto(steps, photos.binding.exteriorLayout.uploadPhoto, photos.binding.exteriorPhoto);
        pickPhoto(steps, photos.binding.interiorLayout.uploadPhoto, photos.binding.interiorPhoto);
        // The activity's own listener gets the fix as well, so the photos step has a location
        // before Next.
        steps.locationListener.onLocationChanged(fix);
        Device.tap(photos.binding.prevNextLayout.buttonNext);
        awaitPage(steps, 3);

        // The bank step: the OTP comes to the new number (the SMS is the device's part).
        BankDetailsFragment bank = (BankDetailsFragment) steps.getPagerAdapter().getItem(3);
        View bankForm = bank.requireView();
        pick(bank.bankNameSpinner, "State Bank of India");
        type(bankForm, R.id.account_number, "30111222333");
        type(bankForm, R.id.ifsc_code_edittext, "SBIN0004321");
        type(bankForm, R.id.mobile_edittext, NEW_MOBILE);
        Device.tap(bankForm.findViewById(R.id.request_otp_button));
        // The OTP boxes become visible only once the request has been answered, so the code can be
        // read from the store after this point.
        assertTrue(Device.await(() -> bank.otpContainer.getVisibility() == View.VISIBLE, 10_000));
        // The code is read from the server store instead of an SMS; it needs at least four
        // characters, or substring below throws.
        String code = HostRunner.server().store().otpFor(NEW_MOBILE);
        int[] boxes = {R.id.one_et, R.id.two_et, R.id.three_et, R.id.four_et};
        // Each box gets one character: i = 0 types the first character into one_et, and so on up
        // to i = 3 into four_et.
        for (int i = 0; i < boxes.length; i++) type(bankForm, boxes[i], code.substring(i, i + 1));
        Device.tap(bankForm.findViewById(R.id.btn_next));

        assertTrue(Device.await(steps::isFinishing, 10_000));
        String user = "";
        // Finds the user by text search of each record's JSON for the mobile field; the last match
        // wins, and if nothing matches, user stays empty and every check below fails.
        for (Object record : (java.util.List<?>) HostRunner.server().store().snapshot("users")) {
            if (String.valueOf(record).contains("\"mobile\":\"" + NEW_MOBILE + "\"")) user = String.valueOf(record);
        }
        // The stored rbk_id is 110102, the id of the RBK chosen in the spinner, not the 10290177
        // typed into the RBK id box; the name is the two name boxes joined by a space.
        for (String kept : new String[] {"\"user_name\":\"Kiran Varma\"", "\"rbk_id\":\"110102\"",
                "\"rbk_name\":\"RBK Gannavaram-2\"", "\"aadhar_number\":\"567856785678\"", "\"accNo\":\"30111222333\""}) {
            assertTrue(user, user.contains(kept));
        }

        // The new user logs in with the number.
        assertEquals(PerformanceActivity.class, LoginTest.signIn(NEW_MOBILE).getClass());
    }

    @Test
    public void rbkStepWithoutALocationStaysOnTheStep() {
        GalveVelActivity steps = openEnrolment();

        Device.tap(rbkStep(steps).mBinding.submitButton);
        // With a never-true condition, this only waits 500 ms, giving a page turn time to happen
        // before the test asserts that it did not.
        Device.await(() -> false, 500);

        assertEquals(0, ((ViewPager) steps.findViewById(R.id.viewpager_Enroll)).getCurrentItem());
        assertTrue(Device.texts(steps).toString(), Device.texts(steps).contains(steps.getString(R.string.str_error_rbk_location)));
    }
}
