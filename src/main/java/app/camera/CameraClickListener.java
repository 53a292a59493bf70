/*
 * One listener class serves two buttons of the camera screen, and the mode fixed at construction
 * picks the behaviour. Both branches work on state held by the CameraActivity. The torch branch
 * uses the activity's bound Camera. The other branch clears the activity's saved-image flag and
 * swaps view visibility through its cached view lookup.
 */
package app.camera;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.view.PreviewView;

import app.ui.ViewUtilsKt;

import com.google.android.material.button.MaterialButton;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.camerax.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 toggles the torch, any other mode returns from the captured image to the live preview
public final class CameraClickListener implements View.OnClickListener {
    public final CameraActivity activity;
    public final int mode;

    /**
     * Only 0 selects the torch branch; every other value, negative ones included, goes to the
     * default branch.
     */
    public CameraClickListener(CameraActivity cameraActivity, int i) {
        this.mode = i;
        this.activity = cameraActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CameraActivity cameraActivity = activity;
                String[] strArr = CameraActivity.permissions;
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                // The view's selected state stands in for the torch state. The button is flipped
                // first and the new value is then sent to the torch, so an unselected button
                // becomes selected and turns the torch on.
                view.setSelected(!view.isSelected());
                Camera camera = cameraActivity.camera;
                // When no camera is bound yet, the button still flips but the torch is left alone,
                // so the two can drift apart.
                if (camera != null) {
                    CameraControl cameraControl = camera.getCameraControl();
                    if (cameraControl != null) {
                        cameraControl.enableTorch(view.isSelected());
                    }
                }
                return;
            default:
                CameraActivity cameraActivity2 = activity;
                String[] strArr2 = CameraActivity.permissions;
                Intrinsics.checkNotNullParameter(cameraActivity2, "this$0");
                // Clearing the flag marks the last capture as discarded; the accept branch of
                // CaptureClickListener sets it back to true.
                cameraActivity2.isImageSaved = false;
                // An exception in any lookup, cast or visibility change is printed and the
                // remaining steps are skipped, which can leave the screen partly switched.
                try {
                    MaterialButton materialButton = (MaterialButton) cameraActivity2.findCachedView(R.id.okBt);
                    Intrinsics.checkNotNullExpressionValue(materialButton, "okBt");
                    ViewUtilsKt.hide(materialButton);
                    MaterialButton materialButton2 = (MaterialButton) cameraActivity2.findCachedView(R.id.cancelBtn);
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "cancelBtn");
                    ViewUtilsKt.hide(materialButton2);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) cameraActivity2.findCachedView(R.id.imageview);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageview");
                    ViewUtilsKt.hide(appCompatImageView);
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) cameraActivity2.findCachedView(R.id.photoBt);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "photoBt");
                    ViewUtilsKt.show(appCompatImageView2);
                    PreviewView previewView = (PreviewView) cameraActivity2.findCachedView(R.id.cameraPreview);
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
