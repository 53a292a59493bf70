/*
 * Signs in as an RBK user and goes from the dashboard to the main screen's assets tab. It opens
 * the first asset's details and deletes it, then checks the result in the test server's store.
 * Device drives the taps and waits, and HostRunner.server() exposes the store whose "assets"
 * collection is read after the deletion. Each step acts on the screen the previous tap opened, so
 * the order matters.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.assets;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.assets_details.AssetsDetailsActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.MainActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.assetdetails.AssetsDetailsFragment;
import assetadapter.AssetsAdapter;
import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AssetsTest {

    @Test
    public void rbkUserSeesTheRbkAssetsAndDeletesOne() {
        // For this user the screen after sign-in is the dashboard, which the cast relies on.
        PerformanceActivity dashboard = (PerformanceActivity) LoginTest.signIn("9000000001");
        Device.tap(dashboard.mBinding.mTextRbk);
        Activity main = Device.settle(dashboard);
        assertEquals(MainActivity.class, main.getClass());
        // The assets tab is looked up inside the bottom navigation view and tapped there.
        Device.tap(main.findViewById(R.id.bottom_navigation).findViewById(R.id.navigation_assets));

        // The two assets of RBK 110101 (their models, and the status of the first).
        assertTrue(Device.await(() -> {
            // Looked up again on each poll, because the list may not exist yet when the wait
            // starts.
            RecyclerView shown = main.findViewById(R.id.rv_Assets);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2
                    && Device.texts(main).containsAll(java.util.Arrays.asList("KS-16", "ST-2", "Working"));
        }, 10_000));
        RecyclerView list = main.findViewById(R.id.rv_Assets);

        // The row at position 0 must be asset 7001, as the id check on the details screen asserts.
        Device.tap(((AssetsAdapter.AssetViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().rootLayout);
        Activity details = Device.settle(main);
        assertEquals(AssetsDetailsActivity.class, details.getClass());
        AssetsDetailsFragment fragment = (AssetsDetailsFragment)
                ((AppCompatActivity) details).getSupportFragmentManager().findFragmentById(R.id.container_body);
        // The details fragment holds the asset it was opened for, so its id names the tapped row.
        assertEquals("7001", fragment.getAsset().getId());
        // Its model shows; without a reason, the Reason label is hidden with it.
        assertTrue(Device.await(() -> Device.texts(details).contains("KS-16") && !Device.texts(details).contains("Reason"), 5_000));

        Device.tap(fragment.getBinding().layoutCard);
        // Deleting asks for confirmation in an AlertDialog, and its positive button confirms.
        assertTrue(Device.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5_000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Success is judged on the server: the "assets" snapshot, read as a string, no longer
        // holds "7001" within 10 s.
        assertTrue(Device.await(() -> !String.valueOf(HostRunner.server().store().snapshot("assets")).contains("\"7001\""), 10_000));
        // The details screen finishes once the deletion has gone through.
        assertTrue(Device.await(details::isFinishing, 5_000));
        // The other asset stays.
        assertTrue(String.valueOf(HostRunner.server().store().snapshot("assets")).contains("\"7002\""));
    }
}
