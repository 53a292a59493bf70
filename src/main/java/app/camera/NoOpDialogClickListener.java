/*
 * A single shared, stateless dialog button listener whose click only reads PermissionFragment.TAG,
 * so choosing that button does nothing of its own.
 */
package app.camera;

import android.content.DialogInterface;

import com.ns.rbkassetmanagement.camerax.PermissionFragment;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object tag = PermissionFragment.TAG;
    }
}
