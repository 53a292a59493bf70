/*
 * Serves two controls of CameraBottomSheet, and the mode given at construction picks the branch.
 * Both branches dismiss the sheet's dialog when it exists. The picker branch then starts a gallery
 * pick from the sheet's host activity.
 */
package app.camera;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 dismisses the sheet and opens the image picker, any other mode only dismisses it
public final class PickImageClickListener implements View.OnClickListener {
    public final CameraBottomSheet fragment;
    public final int mode;

    public PickImageClickListener(CameraBottomSheet cameraBottomSheet, int i) {
        this.mode = i;
        this.fragment = cameraBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
{
                CameraBottomSheet cameraBottomSheet = fragment;
                Intrinsics.checkNotNullParameter(cameraBottomSheet, "this$0");
                Dialog dialog = cameraBottomSheet.mBottomSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    cameraBottomSheet.requireActivity().startActivityForResult(intent, 2);
                    return;
                } catch (Exception unused) {
                    return;
                }
}
            default:
{
                CameraBottomSheet cameraBottomSheet2 = fragment;
                Intrinsics.checkNotNullParameter(cameraBottomSheet2, "this$0");
                Dialog dialog2 = cameraBottomSheet2.mBottomSheetDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return;
}
        }
    }
}
