/*
 * Covers the baseline survey activity, reached through PSActivityOneTest.open(), for both farmer
 * kinds. surveys() opens the survey list of the row that is tapped, whose view id is passed in.
 * The first test fills all thirteen cost fields for one farmer, checks that a non-numeric cost is
 * refused and then submits the activity with a photo. The second test checks the cap of five
 * non-polambadi surveys and that a saved survey's details can be opened.
 */
package lansavel.polambadi.ui.obrelix.ps_act_two;


import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.viewmodel.SurveyAdapter;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;
import lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOneTest;
import lansavel.polambadi.ui.week1.activity4.FragmentAddSurvey;
import lansavel.polambadi.ui.week1.activity4.WelsaTorFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PSTwoActivityTest {

    /** Opens PS-2 from the running week, then the surveys of the farmers' row tapped there. */
    private static WelsaTorFragment surveys(String mobile, int row) {
        PSTwoActivity screen = (PSTwoActivity) PSActivityOneTest.open(mobile);
        // The screen's home fragment must be shown before the row inside it can be found by id.
        SeasonSetupTest.fragment(screen, PSTwoHomeFragment.class);
        Device.tap(screen.findViewById(row));
        Device.settle(screen);
        return SeasonSetupTest.fragment(screen, WelsaTorFragment.class);
    }

    @Test
    public void aPolambadiFarmersCostsAreSurveyedAndTheBaselineSurveyIsSubmittedWithAPhoto() throws Exception {
        // R.id.pf_rl is the polambadi farmers' row; the other test taps R.id.npf_rl.
        WelsaTorFragment list = surveys("9000000173", R.id.pf_rl);
        PSTwoActivity screen = (PSTwoActivity) list.requireActivity();
        Device.tap(list.binding.rootLayout);
        Device.settle(screen);
        FragmentAddSurvey form = SeasonSetupTest.fragment(screen, FragmentAddSurvey.class);
        // The farmers grouped in PS-1, then the chosen farmer's crops.
        assertTrue(Device.await(() -> form.mBinding.resultSpinner.getCount() == 7, 10_000));
        Device.choose(form.mBinding.resultSpinner, 1);
        assertTrue(Device.await(() -> form.mBinding.farmerNameSpinner.getCount() == 2, 10_000));
        Device.choose(form.mBinding.farmerNameSpinner, 1);
        RecyclerView fields = SeasonSetupTest.rows(form.mBinding.soilTestResultList);
        // Exactly 13 cost fields are expected, and the loop below fills each one.
        assertEquals(13, fields.getAdapter().getItemCount());
        for (int i = 0; i < 13; i++) {
            int row = i;
            fields.scrollToPosition(row);
            assertTrue(Device.await(() -> fields.findViewHolderForAdapterPosition(row) != null, 5_000));
            // Field i gets 1000 + i, so the values run from 1000 to 1012.
            Device.type(fields.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.fieldEt), String.valueOf(1000 + row));
        }
        Device.settle(screen);
        // A cost that is no number ("12,5") is refused with a toast, and nothing is kept.
        fields.scrollToPosition(0);
        assertTrue(Device.await(() -> fields.findViewHolderForAdapterPosition(0) != null, 5_000));
        TextView first = fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fieldEt);
        // The comma makes the first field fail the numeric check while all the other twelve are
        // still valid.
        Device.type(first, "12,5");
        Device.tap(form.mBinding.addResultButton);
        Device.settle(screen);
        assertEquals("Please enter valid numeric values", ShadowToast.getTextOfLatestToast());
        // The refused save keeps no survey.
        assertEquals(0, SeasonSetupTest.kept("pb_farmer_surveys", "110173").size());
        // The first field goes back to the value it had, 1000, so the second save sees the same 13
        // values as before the refusal.
        Device.type(first, "1000");
        Device.tap(form.mBinding.addResultButton);
        SeasonSetupTest.ok(screen);

        List<JsonObject> kept = SeasonSetupTest.kept("pb_farmer_surveys", "110173");
        assertEquals(1, kept.size());
        assertEquals("POLAMBADI", kept.get(0).get("farmer_type").getAsString());
        assertEquals(1751, kept.get(0).get("farmer_id").getAsInt());
        // 1012 is the value typed into the thirteenth field, 1000 + 12, which is kept as
        // net_income.
        assertEquals(1012, kept.get(0).get("net_income").getAsInt());
        WelsaTorFragment back = SeasonSetupTest.fragment(screen, WelsaTorFragment.class);
        // The list the user returns to has to show the new survey before going back.
        assertTrue(Device.await(() -> back.surveyModels.size() == 1, 10_000));

        // Back on PS-2: a photo, then the submit completes the activity.
        screen.getOnBackPressedDispatcher().onBackPressed();
        Device.settle(screen);
        SeasonSetupTest.fragment(screen, PSTwoHomeFragment.class);
        PSActivityOneTest.pickPhoto(screen, screen.findViewById(R.id.btnImageUpload));
        // The photo must be kept before the submit, and quiet() lets the screen's pending work
        // finish first.
        assertTrue(Device.await(() -> SeasonSetupTest.kept("pb_images", "110173").size() == 1, 10_000));
        Device.quiet();
        Device.tap(screen.findViewById(R.id.btnSubmitSurvey));
        SeasonSetupTest.ok(screen);
        assertTrue(PSActivityOneTest.alert(screen).contains("Activity submitted"));
        SeasonSetupTest.ok(screen);
        PSActivityOneTest.backToTheWeek(screen);
        // This activity is the user's second record, at index 1.
        assertEquals("COMPLETED", SeasonSetupTest.kept("pb_rbk_activities", "110173").get(1).get("status").getAsString());
    }

    @Test
    public void aSixthNonPolambadiSurveyIsRefused() {
        WelsaTorFragment list = surveys("9000000174", R.id.npf_rl);
        // Five non-polambadi surveys must already be listed before the add is tried.
        assertTrue(Device.await(() -> list.surveyModels.size() == 5, 10_000));
        Device.tap(list.binding.rootLayout);
        assertTrue(PSActivityOneTest.alert(list.requireActivity()).contains("You can add only 5 non-polambadi farmers"));
        // The refused add leaves the count of kept surveys at five.
        assertEquals(5, SeasonSetupTest.kept("pb_farmer_surveys", "110174").size());

        // Each survey is a row of its own: the second one's details open.
        SeasonSetupTest.ok(list.requireActivity());
        RecyclerView rows = SeasonSetupTest.rows(list.binding.surveysList);
        // The details text of the survey at position 1 opens the form with that survey's data.
        Device.tap(((SurveyAdapter.SurveyViewHolder) rows.findViewHolderForAdapterPosition(1)).getBinding().resultDetailsText);
        SeasonSetupTest.fragment(list.requireActivity(), FragmentAddSurvey.class);
        // The second survey's farmer name has to appear on screen within 10 s.
        assertTrue(Device.await(() -> Device.texts(list.requireActivity()).contains("Bangaramma"), 10_000));
    }
}
