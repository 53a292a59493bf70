/*
 * Runs a photo-upload activity of a seeded week for two users. One uploads two photos, deletes one
 * and submits; the other submits with none. Opening the screen, picking photos and reading alerts
 * go through PSActivityOneTest, and the server rows read by kept show each outcome.
 */
package lansavel.polambadi.ui.genericimage;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.binding.ImageDeleteBinding;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;
import lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOneTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VelreRexUploadTest {

    @Test
    public void photosAreUploadedOneDeletedAndTheActivitySubmitted() throws Exception {
        VelreRexUploadActivity screen = (VelreRexUploadActivity) PSActivityOneTest.open("9000000177");
        // After photo i the server must hold exactly i images for the RBK, so this user starts
        // with none. count is a final copy of i for the lambdas.
        for (int i = 1; i <= 2; i++) {
            PSActivityOneTest.pickPhoto(screen, screen.findViewById(R.id.btnImageUpload));
            int count = i;
            assertTrue(Device.await(() -> SeasonSetupTest.kept("pb_images", "110177").size() == count, 10_000));
            // The upload's answer reaches the screen (the picked photo becomes the kept one) before the next step.
            assertTrue(String.valueOf(screen.getImageList()), Device.await(() -> screen.getImageList().size() == count
                    && screen.getImageList().stream().allMatch(url -> url.startsWith("file:")), 10_000));
        }
        RecyclerView photos = SeasonSetupTest.rows(screen.findViewById(R.id.imagePreviewList));
        // Waits until no layout is pending and both rows are children, so the holder at position 0
        // exists.
        assertTrue(Device.await(() -> !photos.isLayoutRequested() && photos.getChildCount() == 2, 5_000));
        Device.tap(((ImageDeleteBinding) DataBindingUtil.getBinding(photos.findViewHolderForAdapterPosition(0).itemView)).btnDeleteImage);
        SeasonSetupTest.ok(screen);
        assertTrue(Device.await(() -> SeasonSetupTest.kept("pb_images", "110177").size() == 1, 10_000));

        Device.tap(screen.findViewById(R.id.btnSubmitAct));
        assertTrue(PSActivityOneTest.alert(screen).contains("Activity submitted"));
        SeasonSetupTest.ok(screen);
        PSActivityOneTest.backToTheWeek(screen);
        // get(3) takes the fourth activity row the server keeps for the RBK, so this relies on the
        // order of those rows.
        assertEquals("COMPLETED", SeasonSetupTest.kept("pb_rbk_activities", "110177").get(3).get("status").getAsString());
    }

    @Test
    public void anActivityWithoutPhotosIsNotSubmitted() {
        VelreRexUploadActivity screen = (VelreRexUploadActivity) PSActivityOneTest.open("9000000178");
        Device.tap(screen.findViewById(R.id.btnSubmitAct));
        assertTrue(PSActivityOneTest.alert(screen).contains(screen.getString(R.string.image_validation_msg)));
        // The refused submit leaves the same row PENDING.
        assertEquals("PENDING", SeasonSetupTest.kept("pb_rbk_activities", "110178").get(3).get("status").getAsString());
    }
}
