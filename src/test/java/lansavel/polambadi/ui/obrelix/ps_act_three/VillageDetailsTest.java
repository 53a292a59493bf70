/*
 * Fills in the village's land areas and its major crops on the activity screen, then checks both
 * the record that is kept and the refusal of a crop row with no crop chosen. areas() opens the
 * screen through PSActivityOneTest.open() and types six acreages into the fields found by their
 * hints. crop() fills one row of the crop list, and the tests take their results from the kept
 * records.
 */
package lansavel.polambadi.ui.obrelix.ps_act_three;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.binding.PbItemCropsBinding;
import app.crops.CropsAdapter;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;
import lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOneTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VillageDetailsTest {

    /** Opens PS-3 from the running week and types the village's land areas. */
    private static Week1Activity1 areas(String mobile) {
        Week1Activity1 screen = (Week1Activity1) PSActivityOneTest.open(mobile);
        // Hints and acres are matched by index, so the two arrays must stay the same length and in
        // the same order.
        int[] hints = {R.string.pbw_irrigated_area, R.string.pbw_rainfed_area, R.string.pbw_total_area,
                R.string.pbw_area_under_tanks, R.string.pbw_area_under_tube_wells, R.string.pbw_area_under_projects};
        // The numbers agree with each other: irrigated 60 plus rainfed 40 makes the total of 100,
        // and tanks 15, tube wells 25 and projects 20 add up to the irrigated 60.
        String[] acres = {"60", "40", "100", "15", "25", "20"};
        for (int i = 0; i < hints.length; i++) PSActivityOneTest.type(screen, screen.getString(hints[i]), acres[i]);
        return screen;
    }

    /** Fills a major crop row: the crop at the spinner position, its acres and source of irrigation. */
    private static void crop(Week1Activity1 screen, int row, int crop, String acres, String source) {
        RecyclerView rows = SeasonSetupTest.rows(screen.mBinding.itemsList);
        rows.scrollToPosition(row);
        // The row is scrolled to and awaited, because a row outside the viewport has no holder to
        // read the binding from.
        assertTrue(Device.await(() -> rows.findViewHolderForAdapterPosition(row) != null, 5_000));
        PbItemCropsBinding entry = ((CropsAdapter.CropViewHolder) rows.findViewHolderForAdapterPosition(row)).getMItemView();
        // The spinner must hold more than the chosen position before choose() can select it.
        assertTrue(Device.await(() -> entry.fieldSpinner.getCount() > crop, 10_000));
        Device.choose(entry.fieldSpinner, crop);
        Device.type(entry.icmPlotInput, acres);
        Device.type(entry.farmerPracticeInput, source);
        Device.settle(screen);
    }

    @Test
    public void theVillagesLandAreasAndMajorCropsAreKeptWithAPhoto() throws Exception {
        Week1Activity1 screen = areas("9000000175");
        crop(screen, 0, 1, "55", "Canal");
        // This tap comes between the two crops, and crop() then waits for row 1 to exist before
        // filling it.
        Device.tap(screen.mBinding.contentLayout);
        crop(screen, 1, 2, "30", "Tube well");
        PSActivityOneTest.pickPhoto(screen, screen.mBinding.toolbar.btnImageUpload);
        SeasonSetupTest.ok(screen);
        Device.tap(screen.mBinding.tvSubmit);
        assertTrue(PSActivityOneTest.alert(screen).contains(screen.getString(R.string.activity_submitted)));

        JsonObject village = SeasonSetupTest.kept("pb_village_details", "110175").get(0);
        // 100 is the typed total area, and 25 below is the typed tube-well area.
        assertEquals(100, village.get("ac_total").getAsInt());
        assertEquals(25, village.get("soi_under_tubewell").getAsInt());
        assertEquals(2, SeasonSetupTest.kept("pb_major_crops", "110175").size());
        // This activity's record is the third one the user has, at index 2.
        assertEquals("COMPLETED", SeasonSetupTest.kept("pb_rbk_activities", "110175").get(2).get("status").getAsString());
        SeasonSetupTest.ok(screen);
        PSActivityOneTest.backToTheWeek(screen);
    }

    @Test
    public void aMajorCropWithoutItsCropIsRefused() {
        Week1Activity1 screen = areas("9000000176");
        // Spinner position 0 leaves the row without a crop, so the submit shows the invalid-crop
        // toast.
        crop(screen, 0, 0, "55", "Canal");
        Device.tap(screen.mBinding.tvSubmit);
        Device.settle(screen);
        assertEquals(screen.getString(R.string.invalid_crop_details_msg), ShadowToast.getTextOfLatestToast());
        // After the refusal no village record is kept.
        assertTrue(SeasonSetupTest.kept("pb_village_details", "110176").isEmpty());
    }
}
