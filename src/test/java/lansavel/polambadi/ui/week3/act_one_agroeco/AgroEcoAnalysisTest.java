/*
 * Walks one agro-ecosystem analysis for the user 9000000154 through to submission, checking the
 * server's store under "110154". The first group row leads to the analysis, and a submit without a
 * crop must be refused with a toast and leave no group record. After a crop is picked, one insect
 * pest with a count and one crop damage without a count are each saved through the add form and
 * listed on return. A stage and a decision then produce the group record, and a photo on the group
 * list plus its action label complete the activity. Each screen is looked up again after returning
 * to it.
 */
package lansavel.polambadi.ui.week3.act_one_agroeco;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;
import lansavel.polambadi.ui.week3.activity1.AddDiseaseFragment;
import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment;

import static lansavel.polambadi.ui.authentication.SeasonSetupTest.fragment;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.kept;
import static lansavel.polambadi.ui.week1.activity3.BallotBoxTest.openActivity;
import static lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOneTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AgroEcoAnalysisTest {

    @Test
    public void aGroupsPestsStageAndDecisionAreKeptThenTheAnalysisSubmitted() throws Exception {
        Week3Activity1 screen = (Week3Activity1) openActivity("9000000154");
        RecyclerView groups = SeasonSetupTest.rows(fragment(screen, CreateAgroEcoByGroupFragment.class).binding.rvList);
        Device.tap(groups.getChildAt(0));
        AgroEcoSystemAnalysisFragment analysis = fragment(screen, AgroEcoSystemAnalysisFragment.class);
        // Tapping the first group sets groupId to 1, and the crop spinner fills in the background.
        assertTrue(Device.await(() -> analysis.groupId == 1 && analysis.mBinding.firstSpinner.getCount() > 1, 10_000));

        // Submitted without a crop: the screen asks for one and sends nothing.
        Device.tap(analysis.mBinding.secondActionButton);
        assertEquals(screen.getString(R.string.please_select_crop), ShadowToast.getTextOfLatestToast());
        // The refused submit leaves the group table for "110154" empty.
        assertTrue(kept("pb_agro_groups", "110154").isEmpty());

        Device.choose(analysis.mBinding.firstSpinner, 1);
        // Picking crop position 1 sets cropId to 1 and starts loading the stage choices into the
        // third spinner.
        assertTrue(Device.await(() -> analysis.cropId == 1 && analysis.mBinding.thirdSpinner.getCount() > 1, 10_000));
        Device.tap(analysis.mBinding.subActivityNameView);
        AddDiseaseFragment pest = fragment(screen, AddDiseaseFragment.class);
        Device.choose(pest.mBinding.spinnerDisease, 1);
        Device.settle(screen);
        // A count of 12 goes with the pest picked at position 1.
        Device.type(pest.mBinding.etTotalNumber, "12");
        Device.tap(pest.mBinding.btnSaveAgro);
        // The pest counts as saved once the server holds one detail row.
        assertTrue(Device.await(() -> kept("pb_agro_details", "110154").size() == 1, 10_000));
        SeasonSetupTest.ok(screen);

        AgroEcoSystemAnalysisFragment back = fragment(screen, AgroEcoSystemAnalysisFragment.class);
        // Back on the analysis, the pest has to reach both insectPestList and the row count of
        // fifthList.
        assertTrue(Device.await(() -> back.insectPestList.size() == 1 && back.mBinding.thirdSpinner.getCount() > 1, 10_000));
        // The saved pest shows in the analysis's pest list.
        assertTrue(Device.await(() -> back.mBinding.fifthList.getChildCount() == 1, 5_000));

        // A crop damage takes its intensity only, the number field hidden: it is kept and listed.
        Device.tap(back.mBinding.activityLabelView);
        AddDiseaseFragment damage = fragment(screen, AddDiseaseFragment.class);
        Device.choose(damage.mBinding.spinnerDisease, 1);
        Device.tap(damage.mBinding.btnSaveAgro);
        assertTrue(Device.await(() -> kept("pb_agro_details", "110154").size() == 2, 10_000));
        SeasonSetupTest.ok(screen);
        // The second detail row, the damage, is stored with the type CROP_DAMAGE_DUE_TO_DISEASE.
        assertEquals("CROP_DAMAGE_DUE_TO_DISEASE", kept("pb_agro_details", "110154").get(1).get("type").getAsString());
        AgroEcoSystemAnalysisFragment listed = fragment(screen, AgroEcoSystemAnalysisFragment.class);
        // The damage shows as one row in firstList, and the text "Dead hearts" appears on screen.
        assertTrue(Device.await(() -> listed.mBinding.firstList.getChildCount() == 1 && listed.mBinding.thirdSpinner.getCount() > 1
                && Device.texts(screen).contains("Dead hearts"), 10_000));

        // The stage picked at position 2 is stored as stage_crop_id 2, as checked below.
        Device.choose(listed.mBinding.thirdSpinner, 2);
        Device.type(listed.mBinding.etDecisionTaken, "Spray neem oil on the borders");
        Device.settle(screen);
        Device.tap(listed.mBinding.secondActionButton);
        // The group record may appear before its decision is stored, so the wait needs both the
        // record and its decision_taken field.
        assertTrue(Device.await(() -> !kept("pb_agro_groups", "110154").isEmpty()
                && kept("pb_agro_groups", "110154").get(0).has("decision_taken"), 10_000));
        JsonObject group = kept("pb_agro_groups", "110154").get(0);
        assertEquals(2, group.get("stage_crop_id").getAsInt());
        SeasonSetupTest.ok(screen);

        CreateAgroEcoByGroupFragment list = fragment(screen, CreateAgroEcoByGroupFragment.class);
        pickPhoto(screen, list.binding.itemView.btnImageUpload);
        // The photo taken from the group list is kept as one image for "110154".
        assertTrue(Device.await(() -> kept("pb_images", "110154").size() == 1, 10_000));
        SeasonSetupTest.ok(screen);
        Device.tap(list.binding.actionLayout.label);
        // The action label submits the activity, which turns its record COMPLETED and finishes the
        // screen.
        assertTrue(Device.await(() -> "COMPLETED".equals(kept("pb_rbk_activities", "110154").get(0).get("status").getAsString()), 10_000));
        SeasonSetupTest.ok(screen);
        assertTrue(screen.isFinishing());
    }
}
