/*
 * Checks that marking a farmer group present, with photos of the meeting, reaches the server.
 * photo plays the camera's part without a camera. It writes a small image where the camera screen
 * keeps its pictures, calls the capture callback as the camera would and confirms. It then hands
 * the camera screen's result back to the home activity by hand. The test takes two photos, deletes
 * one, opens the one left, submits, then reads the server's attendance and image rows.
 */
package lansavel.polambadi.ui.farmerattendance;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ns.rbkassetmanagement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import androidx.databinding.DataBindingUtil;

import app.binding.ImageDeleteBinding;
import app.camerax.ImageSavedCallback;
import host.Device;
import host.HostRunner;
import lansavel.polambadi.camerax.CameraXActivity;
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi;
import lansavel.polambadi.ui.home.activity.ActivityScreensTest;
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity;

import static lansavel.polambadi.ui.authentication.SeasonSetupTest.fragment;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.kept;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.ok;
import static lansavel.polambadi.ui.authentication.SeasonSetupTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupAttendanceTest {

    /** Takes a photo for the attendance, as the camera would, and waits until the server keeps it for the RBK. */
    public static void photo(FragmentActivity home, FarmersAttendanceFragment attendance, String rbk) throws Exception {
        // Counts the RBK's images first, so the later wait checks for growth rather than a fixed
        // total and holds however many photos came before.
        int kept = kept("pb_images", rbk).size();
        Device.tap(attendance.mBinding.uploadLayout.btnImageUpload);
        // Device.settle returns the activity now on top, which the tap must have made the camera
        // screen.
        CameraXActivity camera = (CameraXActivity) Device.settle(home);
        // The camera's part: it saves the photo it took and tells the screen's capture callback.
        File photo = new File(camera.getOutputDirectoryFile(), "attendance.jpg");
        // A real 40 by 40 JPEG file, all black because a new image's pixels start at zero, so the
        // screen has an actual image to crop and upload.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        new ImageSavedCallback(camera, photo).onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(photo)));
        // The OK button shows once the saved photo has been handled.
        assertTrue(Device.await(() -> camera.findViewById(R.id.okBt).isShown(), 10_000));
        camera.findViewById(R.id.okBt).performClick();
        // The photo taken comes back to the screen, which crops and uploads it.
        shadowOf(home).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Device.settle(home);
        assertTrue(Device.await(() -> kept("pb_images", rbk).size() > kept, 10_000));
        // Confirms the alert shown after the upload.
        ok(home);
    }

    @Test
    public void groupMarkedPresentWithAPhotoIsKeptByTheServer() throws Exception {
        ActivitiesFragmentPolambadi activities = ActivityScreensTest.runningWeek("9000000004");
        FragmentActivity home = activities.requireActivity();
        // The header opens the attendance fragment.
        activities.binding.headerLayout.performClick();
        Device.settle(home);
        FarmersAttendanceFragment attendance = fragment(home, FarmersAttendanceFragment.class);
        rows(attendance.mBinding.farmersRv);

        // The first group, all present; two photos of the meeting, the first one deleted again.
        Device.tap(attendance.mBinding.markGroupPresent);
        photo(home, attendance, "110201");
        photo(home, attendance, "110201");
        // Read after both uploads, so this holds every image the RBK has, the two new ones last.
        List<JsonObject> photos = kept("pb_images", "110201");
        RecyclerView images = rows(attendance.mBinding.uploadLayout.imagePreviewList);
        // Deletes the photo in the first preview row.
        Device.tap(((ImageDeleteBinding) DataBindingUtil.getBinding(images.getChildAt(0))).btnDeleteImage);
        ok(home);
        // Deleting one preview removes one server image, so the count drops by exactly one.
        assertTrue(Device.await(() -> kept("pb_images", "110201").size() == photos.size() - 1, 10_000));
        assertTrue(Device.await(() -> attendance.imagePaths.size() == 1, 5_000));

        // The photo kept shows full screen.
        rows(attendance.mBinding.uploadLayout.imagePreviewList).getChildAt(0).performClick();
        assertEquals(ImagePreviewActivity.class, Device.settle(home).getClass());

        Device.tap(attendance.mBinding.btnSubmitAttendance);
        // Group A's six farmers (preliminary farmers 1 to 6) are present that week, with the photo.
        assertTrue(Device.await(() -> kept("pb_attendance", "110201").stream().filter(m -> m.get("rbk_week_id").getAsInt() == 2
                && m.get("preliminary_farmer_id").getAsInt() <= 6 && m.get("is_present").getAsBoolean()).count() == 6, 10_000));
        // The path left on screen equals the last kept photo's image_url, which shows that the
        // first photo was the one deleted.
        assertEquals(photos.get(photos.size() - 1).get("image_url").getAsString(), attendance.imagePaths.get(0));
        assertEquals(2, photos.get(photos.size() - 1).get("rbk_week_id").getAsInt());
    }
}
