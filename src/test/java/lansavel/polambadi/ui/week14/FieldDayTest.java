/*
 * Records a field day with its date, farmer count and three cost rows, then checks the saved row's
 * layout, the edit and view modes, the delete prompt for a photo, and the final submit. under()
 * checks that a value sits directly under its label, and savedRow() waits until the list holds
 * exactly the one saved day. The date is picked as today, so the kept ISO date and the displayed
 * dd-MM-yyyy text are both derived from the same LocalDate.
 */
package lansavel.polambadi.ui.week14;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.binding.ImageDeleteBinding;
import app.fieldday.CostComponentAdapter;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;

import static lansavel.polambadi.ui.authentication.SeasonSetupTest.fragment;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.kept;
import static lansavel.polambadi.ui.week1.activity3.BallotBoxTest.openActivity;
import static lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOneTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FieldDayTest {

    /** The text view right under the label, at its left edge, shows the value. */
    private static void under(View row, int label, String value) {
        View shown = row.findViewById(label);
        ViewGroup parent = (ViewGroup) shown.getParent();
        // The value must be the label's next sibling in the same parent; if that sibling is not a
        // TextView, the cast fails.
        TextView next = (TextView) parent.getChildAt(parent.indexOfChild(shown) + 1);
        // Equal top and bottom edges and equal left edges put the value directly under the label
        // and aligned with it.
        assertTrue(next.isShown() && next.getTop() == shown.getBottom() && next.getLeft() == shown.getLeft());
        assertEquals(value, next.getText().toString());
    }

    /** The saved field day's row in the list, once the list has loaded it. */
    private static View savedRow(Week14Activity screen) {
        FieldActivity list = fragment(screen, FieldActivity.class);
        // The details must be loaded and the list must show exactly one row before that row is
        // returned.
        assertTrue(Device.await(() -> list.fieldDayDetails != null && list.mBinding.listRv.getChildCount() == 1, 10_000));
        return SeasonSetupTest.rows(list.mBinding.listRv).getChildAt(0);
    }

    @Test
    public void theFieldDaysDateFarmersAndCostsAreKeptThenTheActivitySubmitted() throws Exception {
        Week14Activity screen = (Week14Activity) openActivity("9000000155");
        Device.tap(fragment(screen, FieldActivity.class).mBinding.container);
        AddFieldActivity form = fragment(screen, AddFieldActivity.class);
        RecyclerView costs = SeasonSetupTest.rows(form.binding.farmerList);
        // The form offers three cost component rows.
        assertEquals(3, costs.getAdapter().getItemCount());

        // Saved without the date: the form asks for it and sends nothing.
        Device.tap(form.binding.primaryButton);
        // The missing-date toast joins the two strings with a single space.
        assertEquals(screen.getString(R.string.please_enter) + " " + screen.getString(R.string.date_of_field_day), ShadowToast.getTextOfLatestToast());
        assertTrue(kept("pb_field_days", "110155").isEmpty());

        Device.tap(form.binding.dateOfFieldDayTv);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate today = LocalDate.now();
        // DatePicker months are zero-based, so the month value is reduced by 1.
        picker.updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.settle(screen);
        Device.type(form.binding.numberOfFarmersParticipatedEt, "2");
        Device.type(form.binding.costOfCultivationDetailsEt, "15000");
        for (int row = 0; row < 3; row++) {
            CostComponentAdapter.CostComponentViewHolder holder = (CostComponentAdapter.CostComponentViewHolder) costs.findViewHolderForAdapterPosition(row);
            // ICM plot costs are 1000, 2000 and 3000, and farmer practice costs 1200, 2400 and
            // 3600.
            Device.type(holder.getBinding().icmPlotEt, String.valueOf(1000 * (row + 1)));
            Device.type(holder.getBinding().farmerPracticeEt, String.valueOf(1200 * (row + 1)));
        }
        Device.tap(form.binding.primaryButton);
        assertTrue(Device.await(() -> !kept("pb_field_days", "110155").isEmpty(), 10_000));
        JsonObject day = kept("pb_field_days", "110155").get(0);
        // The kept date is LocalDate.toString, yyyy-MM-dd, while the list below shows dd-MM-yyyy.
        assertEquals(today.toString(), day.get("field_date").getAsString());
        assertEquals(15000, day.get("cultivation_cost").getAsInt());
        // Row 2's farmer practice cost is 1200 × 3 = 3600.
        assertEquals(3600, day.getAsJsonArray("cost_component_details").get(2).getAsJsonObject().get("farmer_practise").getAsInt());
        SeasonSetupTest.ok(screen);

        // The saved day's details: each value stands under its own label.
        View row = savedRow(screen);
        under(row, R.id.date_of_field_day_label, today.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        under(row, R.id.number_of_farmers_participated_label, "2");
        under(row, R.id.cost_of_cultivation_details_label, "15000");
        // Edit opens the form with its fields open to change; view opens it read-only.
        Device.tap(row.findViewById(R.id.btnEditSurvey));
        AddFieldActivity edit = fragment(screen, AddFieldActivity.class);
        assertTrue(edit.binding.costOfCultivationDetailsEt.isEnabled());
        // Leaving the form once its saved costs have loaded asks first; its "No" leaves.
        SeasonSetupTest.rows(edit.binding.farmerList);
        screen.getOnBackPressedDispatcher().onBackPressed();
        // The dialog's negative button leaves the form without saving.
        Device.tap(Device.inDialog(R.id.btNegative));
        // Tapping the date opens the form in view mode, so its fields are disabled.
        Device.tap(savedRow(screen).findViewById(R.id.date_of_field_day));
        assertFalse(fragment(screen, AddFieldActivity.class).binding.costOfCultivationDetailsEt.isEnabled());
        screen.getOnBackPressedDispatcher().onBackPressed();
        savedRow(screen);
        FieldActivity list = fragment(screen, FieldActivity.class);
        pickPhoto(screen, list.mBinding.uploadInclude.btnImageUpload);
        assertTrue(Device.await(() -> kept("pb_images", "110155").size() == 1, 10_000));
        SeasonSetupTest.ok(screen);
        // The photo's delete asks first, and its "No" keeps the photo.
        RecyclerView photos = SeasonSetupTest.rows(list.mBinding.uploadInclude.imagePreviewList);
        // The preview list has to finish layout and show the one photo before its delete button is
        // tapped.
        assertTrue(Device.await(() -> !photos.isLayoutRequested() && photos.getChildCount() == 1, 5_000));
        Device.tap(((ImageDeleteBinding) DataBindingUtil.getBinding(photos.findViewHolderForAdapterPosition(0).itemView)).btnDeleteImage);
        Device.tap(Device.inDialog(R.id.btNegative));
        // The kept photos have to stay non-empty for the full 3 seconds after "No".
        assertFalse(Device.await(() -> kept("pb_images", "110155").isEmpty(), 3_000));
        // addButton on the list submits the activity.
        Device.tap(list.mBinding.addButton);
        assertTrue(Device.await(() -> "COMPLETED".equals(kept("pb_rbk_activities", "110155").get(0).get("status").getAsString()), 10_000));
        SeasonSetupTest.ok(screen);
        assertTrue(screen.isFinishing());
    }
}
