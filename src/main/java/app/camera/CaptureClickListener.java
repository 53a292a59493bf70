/*
 * Handles the shutter and accept buttons of the camera screen, and the mode given at construction
 * picks the branch. The shutter branch names a new JPEG after the current time and stores that
 * name on the CameraActivity. It then hands CameraX a file in the activity's output directory and
 * has PhotoSaveCallback get the result on the main thread. The accept branch sets the activity's
 * saved flag and leaves through its back handling.
 */
package app.camera;

import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import app.ui.ViewUtilsKt;

import com.ns.rbkassetmanagement.camerax.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

// Mode 0 takes a picture into the output directory, any other mode accepts it and leaves the screen
public final class CaptureClickListener implements View.OnClickListener {
    public final CameraActivity activity;
    public final int mode;

    public CaptureClickListener(CameraActivity cameraActivity, int i) {
        this.mode = i;
        this.activity = cameraActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
{
                CameraActivity cameraActivity = activity;
                String[] strArr = CameraActivity.permissions;
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                ImageCapture imageCapture = cameraActivity.imageCapture;
                // Without a bound ImageCapture use case the click does nothing, and no name is
                // stored.
                if (imageCapture != null) {
                    // A click at millisecond 1000 gives ysr_Camera_1000.jpg, so shots taken in
                    // different milliseconds get distinct names.
                    cameraActivity.imageName = "ysr_Camera_" + System.currentTimeMillis() + ".jpg";
                    File file = cameraActivity.outputDirectory;
                    // Both null checks follow Kotlin lateinit rules: a property read before it is
                    // set throws UninitializedPropertyAccessException, so the throw null after it
                    // is never reached.
                    if (file == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                        throw null;
                    }
                    String str = cameraActivity.imageName;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageName");
                        throw null;
                    }
                    File file2 = new File(file, str);
                    ImageCapture.OutputFileOptions build = new ImageCapture.OutputFileOptions.Builder(file2).build();
                    Intrinsics.checkNotNullExpressionValue(build, "Builder(photoFile).build()");
                    // The callback runs on the main thread and gets the same file that the picture
                    // is written to.
                    imageCapture.takePicture(build, ContextCompat.getMainExecutor(cameraActivity), new PhotoSaveCallback(cameraActivity, file2));
                }
                return;
}
            default:
{
                CameraActivity cameraActivity2 = activity;
                String[] strArr2 = CameraActivity.permissions;
                Intrinsics.checkNotNullParameter(cameraActivity2, "this$0");
                // If setting the flag or leaving throws, back is tried again and a toast asks the
                // user to retry.
                try {
                    cameraActivity2.isImageSaved = true;
                    cameraActivity2.onBackPressed();
                } catch (Exception e) {
                    cameraActivity2.onBackPressed();
                    ViewUtilsKt.showToast(cameraActivity2, "Unable to save image.Please try again");
                }
                return;
}
        }
    }
}
