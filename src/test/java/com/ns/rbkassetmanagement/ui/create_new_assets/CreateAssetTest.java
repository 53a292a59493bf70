/*
 * Drives the asset screens end to end against the host runner's server: a signed-in user reaches
 * the assets tab, fills the create form, and the test checks the records the server's store keeps.
 * The helpers run in a fixed order (assetsTab, newForm, save, back) because each one takes the
 * screen the previous one left in front. kept() reads the store again on every call, so assertions
 * poll it through Device.await instead of reading it once. One test saves, views and edits an
 * asset; the other checks that a missing brand stops the save before anything is stored.
 */
package com.ns.rbkassetmanagement.ui.create_new_assets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.circle_to_square.CircleToSquareActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import assetadapter.AssetsAdapter;
import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreateAssetTest {

    /** The assets the server keeps for RBK 110103 (user 9000000006). */
    private static List<JsonObject> kept() {
        List<JsonObject> out = new ArrayList<>();
        // The snapshot is cast to a raw list and each element is turned into text with
        // String.valueOf, so an element only needs to print as a JSON object to be parsed here.
        for (Object kept : (List<?>) HostRunner.server().store().snapshot("assets")) {
            JsonObject asset = JsonParser.parseString(String.valueOf(kept)).getAsJsonObject();
            // Only assets whose rbk_id is exactly 110103 are kept; the constant comes first in
            // equals, so a different or empty id simply does not match.
            if ("110103".equals(asset.get("rbk_id").getAsString())) out.add(asset);
        }
        return out;
    }

    /** The user picks a day in the Material date picker the field opens (typed in its text mode). */
    public static void pickDate(AppCompatActivity screen, View field, LocalDate day) {
        Device.tap(field);
        Device.settle(screen);
        MaterialDatePicker<?> picker = null;
        // If several pickers are attached, the last one found wins; if none was added, picker
        // stays null and requireDialog throws a NullPointerException.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) picker = (MaterialDatePicker<?>) f;
        }
        Dialog dialog = picker.requireDialog();
        // The header toggle switches the picker from its calendar to text entry, so the date can
        // be typed instead of found by paging through months.
        dialog.findViewById(R.id.mtrl_picker_header_toggle).performClick();
        Device.settle(screen);
        EditText input = ((TextInputLayout) dialog.findViewById(R.id.mtrl_picker_text_input_date)).getEditText();
        // MM/dd/yyyy puts the month first, with zero padding, so the fifth of March is typed as
        // 03/05/ followed by the four-digit year.
        input.setText(day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        Device.settle(screen);
        dialog.findViewById(R.id.confirm_button).performClick();
        Device.settle(screen);
    }

    /** The assets tab of user 9000000006, with the server's categories loaded. */
    private static AppCompatActivity assetsTab() {
        PerformanceActivity dashboard = (PerformanceActivity) LoginTest.signIn("9000000006");
        dashboard.mBinding.mTextRbk.performClick();
        // The return of settle is the screen the RBK tap opened, cast here to the activity that
        // holds the bottom navigation.
        AppCompatActivity main = (AppCompatActivity) Device.settle(dashboard);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_assets);
        // The wait, up to 10 000 ms, ends only when the container holds the AssetsFragment and its
        // categories list has three entries, so later steps start from a loaded list.
        assertTrue(Device.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof AssetsFragment
                && ((AssetsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container)).getCategories().size() == 3, 10_000));
        return main;
    }

    /** "Create New Asset" opens the form; category Machinery, status Working, serial and quantity typed. */
    private static CreateNewAssetActivity newForm(Activity main) {
        main.findViewById(R.id.tv_CreateAsset).performClick();
        CreateNewAssetActivity form = (CreateNewAssetActivity) Device.settle(main);
        // Position 1 on the category spinner and then on the status spinner leads to the
        // "Machinery" category and sts 1 that the first test asserts on the stored asset.
        Device.choose(form.findViewById(R.id.spinner_Cateogry), 1);
        // Settling between the two choices lets the form react to the category, since it shows or
        // hides fields by category, before status is chosen.
        Device.settle(form);
        Device.choose(form.findViewById(R.id.spinner_Status), 1);
        Device.type(form.findViewById(R.id.et_SerialNo), "HP-778");
        Device.type(form.findViewById(R.id.et_Quantity), "1");
        return form;
    }

    /** The location provider hands the form a fix; the model is typed and the form saved. */
    private static void save(CreateNewAssetActivity form, String model) {
        Location fix = new Location("fused");
        fix.setLatitude(16.5451);
        fix.setLongitude(80.8101);
        // The fix goes straight into the form's locationListener, so the form holds coordinates
        // before the save tap.
        form.locationListener.onLocationChanged(fix);
        Device.type(form.findViewById(R.id.et_Model), model);
        Device.tap(form.findViewById(R.id.btn_CreateAsset));
    }

    /** The form has finished: its result goes back to the list, which loads again. */
    private static void back(Activity main, Activity form) {
        // The form must finish within 5 000 ms; its result code and intent are then handed to the
        // main activity through receiveResult, which makes the list load again.
        assertTrue(Device.await(form::isFinishing, 5_000));
        shadowOf(main).receiveResult(new Intent(main, CreateNewAssetActivity.class),
                shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void rbkUserCreatesAnAssetWithAPhotoSeesItFullSizeAndEditsIt() throws Exception {
        AppCompatActivity main = assetsTab();
        CreateNewAssetActivity form = newForm(main);
        Device.type(form.findViewById(R.id.et_Brand), "Honda");
        // Both dates count back from today, so delivery (ten days back) always falls before
        // installation (two days back), whatever day the test runs.
        LocalDate today = LocalDate.now();
        pickDate(form, form.findViewById(R.id.tv_DeliverDate), today.minusDays(10));
        pickDate(form, form.findViewById(R.id.tv_InstallDate), today.minusDays(2));

        // The photo: picked from the gallery, then cropped.
        Device.tap(form.findViewById(R.id.upload_AssetLayout));
        Device.settle(form);
        // The upload area opens a chooser; tapInDialog takes its gallery choice, and
        // answerWithPhoto answers the gallery request with a photo.
        Device.tapInDialog(R.id.gallery);
        Device.settle(form);
        Device.answerWithPhoto(form);
        ImageView image = form.findViewById(R.id.asset_Image);
        assertTrue(Device.await(() -> image.getDrawable() != null, 10_000));

        save(form, "GX-160");
        // Polls until exactly one asset exists for this RBK, which needs the store to start with
        // none for 110103.
        assertTrue(Device.await(() -> kept().size() == 1, 10_000));
        JsonObject asset = kept().get(0);
        assertEquals("Machinery", asset.get("category").getAsString());
        assertEquals(1, asset.get("sts").getAsInt());
        // instOn is in seconds at midnight UTC of the install day: the epoch day times 86 400, so
        // for example epoch day 19 000 gives 1 641 600 000.
        assertEquals(today.minusDays(2).toEpochDay() * 86400, asset.get("instOn").getAsLong());
        // The stored picture is a local file URI, since the prefix must be file:.
        assertTrue(asset.get("pic").getAsString().startsWith("file:"));
        back(main, form);

        // The list shows it; its picture opens full size.
        RecyclerView list = main.findViewById(R.id.rv_Assets);
        // The item count and the visible texts are checked together, so the wait ends only once
        // the reloaded list has bound a row showing the model and the "Working" status.
        assertTrue(Device.await(() -> list.getAdapter().getItemCount() == 1
                && Device.texts(main).containsAll(Arrays.asList("GX-160", "Working")), 10_000));
        // The holder is cast to reach its binding: typeIcon opens the picture screen and
        // actionText opens the form for editing.
        AssetsAdapter.AssetViewHolder row = (AssetsAdapter.AssetViewHolder) list.findViewHolderForAdapterPosition(0);
        row.getBinding().typeIcon.performClick();
        Activity picture = Device.settle(main);
        assertEquals(CircleToSquareActivity.class, picture.getClass());
        // The picture screen must receive, as an extra, exactly the pic string the server stored.
        assertEquals(asset.get("pic").getAsString(), picture.getIntent().getStringExtra("PROFILE_AVATAR_TRANSISTION_URL"));
        assertTrue(Device.await(() -> ((ImageView) picture.findViewById(R.id.picture)).getDrawable() != null, 10_000));

        // Edited: the new model is kept on the same asset.
        row.getBinding().actionText.performClick();
        CreateNewAssetActivity edit = (CreateNewAssetActivity) Device.settle(main);
        // The brand is filled in on arrival, which shows the edit form was loaded from the saved
        // asset.
        assertEquals("Honda", ((EditText) edit.findViewById(R.id.et_Brand)).getText().toString());
        save(edit, "GX-200");
        assertTrue(Device.await(() -> "GX-200".equals(kept().get(0).get("model").getAsString()), 10_000));
        // One asset and an unchanged id together show that the edit rewrote the stored record
        // instead of adding a second one.
        assertEquals(1, kept().size());
        assertEquals(asset.get("id"), kept().get(0).get("id"));
        back(main, edit);
    }

    @Test
    public void anAssetWithoutItsBrandIsRefusedBeforeAnyCall() {
        AppCompatActivity main = assetsTab();
        // The count is taken before the form opens so that the later comparison is relative to
        // whatever the store already holds.
        int before = kept().size();
        CreateNewAssetActivity form = newForm(main);
        // newForm never types a brand, so this save is made without one.
        save(form, "GX-100");

        // String.valueOf turns the error into text; a null error would become "null" and fail the
        // comparison.
        assertEquals(form.getString(R.string.please_enter_valid_brand_name),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.til_Brand)).getError()));
        // The fields the form hides for this category and status are not asked for.
        assertNull(((TextInputLayout) form.findViewById(R.id.til_OtherCat)).getError());
        // The count is compared only after Device.quiet, so a record stored by this save would
        // show up as a difference.
        Device.quiet();
        assertEquals(before, kept().size());
        assertFalse(form.isFinishing());
    }
}
