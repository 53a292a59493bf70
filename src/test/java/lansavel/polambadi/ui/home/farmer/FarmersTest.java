/*
 * Adds and edits a farmer through the farmers tab and checks the server's rows, and checks that a
 * blank name is refused on the form. farmers switches the bottom navigation to that tab and waits
 * for its rows. save fills in the name and mobile and taps save. farmer looks up the RBK's row on
 * the server by mobile.
 */
package lansavel.polambadi.ui.home.farmer;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.farmers.FarmersAdapter;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;
import lansavel.polambadi.ui.home.HomeActivity;

import static lansavel.polambadi.ui.authentication.SeasonSetupTest.fragment;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.kept;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.ok;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FarmersTest {

    private static FarmersFragment farmers(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.farmersFragment);
        Device.settle(home);
        FarmersFragment farmers = fragment(home, FarmersFragment.class);
        rows(farmers.binding.farmersRv);
        return farmers;
    }

    /**
     * Returns the form it was given, so the caller can read its errors.
     */
    private static AddEditFarmersFragment save(HomeActivity home, AddEditFarmersFragment form, String name, String mobile) {
        Device.type(form.mBinding.etFarmerName, name);
        Device.type(form.mBinding.etFarmerMobile, mobile);
        Device.tap(form.mBinding.btnSaveUpdate);
        Device.settle(home);
        return form;
    }

    private static JsonObject farmer(String mobile) {
        // Gives the first match, or null when the server has none.
        return kept("pb_farmers", "110201").stream().filter(f -> mobile.equals(f.get("mobile").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void farmerAddedAndThenEditedIsKeptByTheServer() {
        HomeActivity home = SeasonSetupTest.home("9000000004");
        FarmersFragment list = farmers(home);
        Device.tap(list.binding.addFarmerLayout);
        Device.settle(home);
        save(home, fragment(home, AddEditFarmersFragment.class), "Ramulu", "9100000099");
        assertTrue(Device.await(() -> farmer("9100000099") != null, 10_000));
        // Confirms the alert shown after saving.
        ok(home);

        // Back on the list, the new farmer's edit icon opens the form filled in.
        FarmersFragment again = fragment(home, FarmersFragment.class);
        RecyclerView rows = rows(again.binding.farmersRv);
        assertTrue(Device.await(() -> again.getFarmers() != null && again.getFarmers().stream().anyMatch(f -> "9100000099".equals(f.getFarmerMobile())), 10_000));
        // Finds the new farmer's index; the wait above ensures the farmer is in the list, so the
        // loop stops before running past the end.
        int row = 0;
        while (!"9100000099".equals(again.getFarmers().get(row).getFarmerMobile())) row++;
        rows.scrollToPosition(row);
        Device.settle(home);
        // leftIcon on the farmer's row opens the edit form.
        Device.tap(((FarmersAdapter.FarmerViewHolder) rows.findViewHolderForAdapterPosition(row)).getBinding().leftIcon);
        Device.settle(home);
        AddEditFarmersFragment edit = fragment(home, AddEditFarmersFragment.class);
        assertEquals("Ramulu", edit.mBinding.etFarmerName.getText().toString());
        save(home, edit, "Ramulu Naidu", "9100000099");
        // The same mobile's row now holds the new name.
        assertTrue(Device.await(() -> "Ramulu Naidu".equals(farmer("9100000099").get("name").getAsString()), 10_000));
    }

    @Test
    public void farmerWithoutANameIsRefusedBeforeAnyCall() {
        HomeActivity home = SeasonSetupTest.home("9000000004");
        Device.tap(farmers(home).binding.addFarmerLayout);
        Device.settle(home);
        // A single space as the name.
        AddEditFarmersFragment form = save(home, fragment(home, AddEditFarmersFragment.class), " ", "9100000098");

        // The name field's error is the app's please_enter_farmer_name text.
        assertEquals(home.getString(R.string.please_enter_farmer_name), String.valueOf(form.mBinding.etFarmerName.getError()));
        // The lambda never returns true, so this only gives any request a second to reach the
        // server before its absence is checked.
        Device.await(() -> false, 1_000);
        assertEquals(null, farmer("9100000098"));
    }
}
