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
        groups.getChildAt(0).performClick();
        AgroEcoSystemAnalysisFragment analysis = fragment(screen, AgroEcoSystemAnalysisFragment.class);
        assertTrue(Device.await(() -> analysis.groupId == 1 && analysis.mBinding.firstSpinner.getCount() > 1, 10_000));

        // Submitted without a crop: the screen asks for one and sends nothing.
        analysis.mBinding.secondActionButton.performClick();
        assertEquals(screen.getString(R.string.please_select_crop), ShadowToast.getTextOfLatestToast());
        assertTrue(kept("pb_agro_groups", "110154").isEmpty());

        analysis.mBinding.firstSpinner.setSelection(1);
        assertTrue(Device.await(() -> analysis.cropId == 1 && analysis.mBinding.thirdSpinner.getCount() > 1, 10_000));
        analysis.mBinding.subActivityNameView.performClick();
        AddDiseaseFragment pest = fragment(screen, AddDiseaseFragment.class);
        pest.mBinding.spinnerDisease.setSelection(1);
        Device.settle(screen);
        pest.mBinding.etTotalNumber.setText("12");
        pest.mBinding.btnSaveAgro.performClick();
        assertTrue(Device.await(() -> kept("pb_agro_details", "110154").size() == 1, 10_000));
        SeasonSetupTest.ok(screen);

        AgroEcoSystemAnalysisFragment back = fragment(screen, AgroEcoSystemAnalysisFragment.class);
        assertTrue(Device.await(() -> back.insectPestList.size() == 1 && back.mBinding.thirdSpinner.getCount() > 1, 10_000));
        back.mBinding.thirdSpinner.setSelection(2);
        back.mBinding.etDecisionTaken.setText("Spray neem oil on the borders");
        Device.settle(screen);
        back.mBinding.secondActionButton.performClick();
        assertTrue(Device.await(() -> !kept("pb_agro_groups", "110154").isEmpty()
                && kept("pb_agro_groups", "110154").get(0).has("decision_taken"), 10_000));
        JsonObject group = kept("pb_agro_groups", "110154").get(0);
        assertEquals(2, group.get("stage_crop_id").getAsInt());
        SeasonSetupTest.ok(screen);

        CreateAgroEcoByGroupFragment list = fragment(screen, CreateAgroEcoByGroupFragment.class);
        pickPhoto(screen, list.binding.itemView.btnImageUpload);
        assertTrue(Device.await(() -> kept("pb_images", "110154").size() == 1, 10_000));
        SeasonSetupTest.ok(screen);
        list.binding.actionLayout.label.performClick();
        assertTrue(Device.await(() -> "COMPLETED".equals(kept("pb_rbk_activities", "110154").get(0).get("status").getAsString()), 10_000));
        SeasonSetupTest.ok(screen);
        assertTrue(screen.isFinishing());
    }
}
