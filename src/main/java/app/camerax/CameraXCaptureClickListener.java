/*
 * Handles the shutter and accept buttons of CameraXActivity, and the mode given at construction
 * picks the branch. The shutter branch uses the same file name, attendance.jpg, in the activity's
 * output directory for every shot, and ImageSavedCallback gets the outcome on the main thread. The
 * accept branch sets the activity's isLoaded flag and then leaves through its back handling.
 */
package app.camerax;

import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import lansavel.polambadi.camerax.CameraXActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

// Mode 0 takes a picture into the output directory, any other mode accepts it and leaves the screen
public final class CameraXCaptureClickListener implements View.OnClickListener {
    public final CameraXActivity activity;
    public final int mode;

    public CameraXCaptureClickListener(CameraXActivity cameraXActivity, int i) {
        this.mode = i;
        this.activity = cameraXActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CameraXActivity cameraXActivity = activity;
                String[] strArr = CameraXActivity.permissions;
                Intrinsics.checkNotNullParameter(cameraXActivity, "this$0");
                ImageCapture imageCapture = cameraXActivity.imageCapture;
                // Nothing happens until an ImageCapture use case has been bound on the activity.
                if (imageCapture != null) {
                    File file = cameraXActivity.getOutputDirectoryFile();
                    // A null output directory is reported as an uninitialized outputDirectory
                    // property, so the throw null after it is never reached.
                    if (file == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                        throw null;
                    }
                    File file2 = new File(file, "attendance.jpg");
                    ImageCapture.OutputFileOptions build = new ImageCapture.OutputFileOptions.Builder(file2).build();
                    Intrinsics.checkNotNullExpressionValue(build, "Builder(photoFile).build()");
                    imageCapture.takePicture(build, ContextCompat.getMainExecutor(cameraXActivity), new ImageSavedCallback(cameraXActivity, file2));
                }
                return;
            default:
                CameraXActivity cameraXActivity2 = activity;
                String[] strArr2 = CameraXActivity.permissions;
                Intrinsics.checkNotNullParameter(cameraXActivity2, "this$0");
                // isLoaded is set before leaving, which marks the capture as accepted; the retake
                // branch of CameraXClickListener clears it again.
                cameraXActivity2.isLoaded = true;
                cameraXActivity2.onBackPressed();
                return;
        }
    }
}
