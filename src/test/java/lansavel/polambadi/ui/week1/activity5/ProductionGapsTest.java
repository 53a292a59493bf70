/*
 * Drives the activity's gap form through the app on a simulated device and checks what a local
 * server keeps. The tests run in name order, so the alert test runs first. That test trims the
 * server's pb_pgi list back to its starting size, which keeps the later test's count of exactly
 * two saved gaps true. addGap is the shared path both tests follow: open the form from the list,
 * type, save, close the alert.
 */
package lansavel.polambadi.ui.week1.activity5;

import com.ns.rbkassetmanagement.R;

import androidx.fragment.app.FragmentActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;

import java.util.List;

import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;

import static lansavel.polambadi.ui.authentication.SeasonSetupTest.fragment;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.kept;
import static lansavel.polambadi.ui.week1.activity3.BallotBoxTest.openActivity;
import static lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOneTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** By name: the gap saved and taken back before the other test completes the activity. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProductionGapsTest {

    /** Opens the gap form from the list's add button, types the gap and saves it. */
    private static void addGap(Week1Activity5 screen, boolean production, String gap) {
        ProductionInterventionFragment list = fragment(screen, ProductionInterventionFragment.class);
        // production picks the footer button and otherwise the header. Adding one gap through each
        // later leaves one entry in gapItems and one in selectedItems.
        Device.tap(production ? list.mBinding.footerLayout : list.mBinding.headerLayout);
        AddGapsFragment form = fragment(screen, AddGapsFragment.class);
        Device.type(form.mBinding.etGaps, gap);
        Device.tap(form.mBinding.addGaps);
        // Closes the alert shown after saving, so the next tap reaches the list under it.
        SeasonSetupTest.ok(screen);
    }

    @Test
    public void aSavedGapsAlertClosesOnTheScreenMadeAgainWhileItWasUp() {
        Week1Activity5 screen = (Week1Activity5) openActivity("9000000152");
        // This is the live list the server writes to, so removing from it in the finally block
        // undoes this test's saves.
        List<?> gaps = HostRunner.server().store().collection("pb_pgi");
        int before = gaps.size();
        try {
            Device.tap(fragment(screen, ProductionInterventionFragment.class).mBinding.footerLayout);
            AddGapsFragment form = fragment(screen, AddGapsFragment.class);
            Device.type(form.mBinding.etGaps, "Low seed rate in the nursery");
            Device.tap(form.mBinding.addGaps);
            // The alert must already be up when the activity is recreated, so that the alert made
            // again is the one being closed.
            assertTrue(Device.await(() -> SeasonSetupTest.alert(screen) != null, 10_000));
            // The phone is turned: the screen and its alert are made again.
            FragmentActivity again = (FragmentActivity) Device.recreate(screen);
            // Tapping OK on the new activity must leave no alert behind, which the next line
            // checks.
            SeasonSetupTest.ok(again);
            assertNull(SeasonSetupTest.alert(again));
        } finally {
            // Locked on the store because the server may add to the same list from its own thread.
            synchronized (HostRunner.server().store()) {
                while (gaps.size() > before) gaps.remove(gaps.size() - 1);
            }
        }
    }

    @Test
    public void gapsAndInterventionsWithAPhotoAreKeptAndTheActivitySubmitted() throws Exception {
        Week1Activity5 screen = (Week1Activity5) openActivity("9000000152");

        // A gap saved empty is marked and not sent.
        Device.tap(fragment(screen, ProductionInterventionFragment.class).mBinding.footerLayout);
        AddGapsFragment form = fragment(screen, AddGapsFragment.class);
        // Saving with the field still empty must set the please_enter_value error on it.
        Device.tap(form.mBinding.addGaps);
        assertEquals(screen.getString(R.string.please_enter_value), String.valueOf(form.mBinding.etGaps.getError()));
        // Back leaves the form without saving, and settle then runs the looper so the list is
        // shown again.
        screen.getOnBackPressedDispatcher().onBackPressed();
        Device.settle(screen);

        addGap(screen, true, "Low seed rate in the nursery");
        addGap(screen, false, "Seed treatment with Trichoderma");
        // Both gaps, one from each button, reach the server under the same key.
        assertEquals(2, kept("pb_pgi", "110152").size());
        ProductionInterventionFragment list = fragment(screen, ProductionInterventionFragment.class);
        assertTrue(Device.await(() -> list.gapItems.size() == 1 && list.selectedItems.size() == 1, 10_000));

        pickPhoto(screen, list.mBinding.includedUploadBinding.btnImageUpload);
        // The photo is sent on its own, so its pb_images record appears before the upload alert is
        // closed.
        assertTrue(Device.await(() -> kept("pb_images", "110152").size() == 1, 10_000));
        SeasonSetupTest.ok(screen);
        // The secondary button submits. The activity's record then turns COMPLETED, and once its
        // alert is closed the screen finishes.
        Device.tap(list.mBinding.secondaryButton);
        assertTrue(Device.await(() -> "COMPLETED".equals(kept("pb_rbk_activities", "110152").get(0).get("status").getAsString()), 10_000));
        SeasonSetupTest.ok(screen);
        assertTrue(screen.isFinishing());
    }
}
