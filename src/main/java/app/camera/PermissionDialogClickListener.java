/*
 * Acts as the button listener for two permission dialogs. The constructor overload fixes the mode
 * and stores the target as a plain Object. onClick casts the target back to the type its mode
 * implies, so mode and target match as long as these constructors are the only way to build an
 * instance.
 */
package app.camera;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.ns.rbkassetmanagement.camerax.PermissionFragment;
import com.ns.rbkassetmanagement.ui.assets_details.UserCertificateActivity;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 opens the app's settings page, mode 1 asks again for the storage permission
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public PermissionDialogClickListener(PermissionFragment permissionFragment) {
        this.mode = 0;
        this.target = permissionFragment;
    }

    public PermissionDialogClickListener(UserCertificateActivity userCertificateActivity) {
        this.mode = 1;
        this.target = userCertificateActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
{
                PermissionFragment permissionFragment = (PermissionFragment) target;
                Object tag = PermissionFragment.TAG;
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                // The dialog is dismissed before navigating. If the fragment has no activity,
                // getActivity returns null and only the dismissal happens.
                permissionFragment.dismissDialog();
                Activity activity = permissionFragment.getActivity();
                if (activity != null) {
                    // The package URI built from the app's package name opens the system settings
                    // page for this app, where its permissions can be changed.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                }
                return;
}
            default:
{
                UserCertificateActivity userCertificateActivity = (UserCertificateActivity) target;
                Intrinsics.checkNotNullParameter(userCertificateActivity, "this$0");
                // The answer comes back to the activity's permission result callback, tagged with
                // its permissionRequestCode.
                ActivityCompat.requestPermissions(userCertificateActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, userCertificateActivity.permissionRequestCode);
                return;
}
        }
    }
}
