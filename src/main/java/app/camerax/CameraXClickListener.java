/*
 * Serves the torch and retake controls of CameraXActivity, and the mode given at construction
 * picks the branch. The torch branch drives the activity's bound Camera from the clicked view's
 * selected state. The retake branch clears the isLoaded flag that CameraXCaptureClickListener's
 * accept branch sets. It then uses the activity's cached view lookup to switch the visible views
 * from the captured image back to the live preview.
 */
package app.camerax;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.view.PreviewView;

import app.ui.ViewUtilsKt;

import lansavel.polambadi.camerax.CameraXActivity;

import com.google.android.material.button.MaterialButton;
import com.ns.rbkassetmanagement.R;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 toggles the torch, any other mode returns from the captured image to the live preview
public final class CameraXClickListener implements View.OnClickListener {
    public final CameraXActivity activity;
    public final int mode;

    public CameraXClickListener(CameraXActivity cameraXActivity, int i) {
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
                // The selected state stands in for the torch state. A click on an unselected
                // button selects it and then enables the torch, and a second click reverses both.
                view.setSelected(!view.isSelected());
                Camera camera = cameraXActivity.camera;
                // When no camera is bound yet, only the button state flips, so later clicks can
                // ask for the opposite of what the torch is doing.
                if (camera != null) {
                    CameraControl cameraControl = camera.getCameraControl();
                    if (cameraControl != null) {
                        cameraControl.enableTorch(view.isSelected());
                    }
                }
                return;
            default:
                CameraXActivity cameraXActivity2 = activity;
                String[] strArr2 = CameraXActivity.permissions;
                Intrinsics.checkNotNullParameter(cameraXActivity2, "this$0");
                cameraXActivity2.isLoaded = false;
                // An exception in any lookup or visibility change is printed and the remaining
                // steps are skipped, which can leave controls from both states visible.
                try {
                    MaterialButton materialButton = (MaterialButton) cameraXActivity2.findCachedView(R.id.okBt);
                    Intrinsics.checkNotNullExpressionValue(materialButton, "okBt");
                    ViewUtilsKt.hide(materialButton);
                    MaterialButton materialButton2 = (MaterialButton) cameraXActivity2.findCachedView(R.id.cancelBtn);
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "cancelBtn");
                    ViewUtilsKt.hide(materialButton2);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) cameraXActivity2.findCachedView(R.id.imageview);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageview");
                    ViewUtilsKt.hide(appCompatImageView);
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) cameraXActivity2.findCachedView(R.id.photoBt);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "photoBt");
                    ViewUtilsKt.show(appCompatImageView2);
                    PreviewView previewView = (PreviewView) cameraXActivity2.findCachedView(R.id.cameraPreview);
                    Intrinsics.checkNotNullExpressionValue(previewView, "cameraPreview");
                    ViewUtilsKt.show(previewView);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
