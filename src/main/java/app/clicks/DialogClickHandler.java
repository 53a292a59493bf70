/*
 * One click listener class serves both buttons of an AlertDialogFragment, chosen by mode. Mode 0
 * runs the confirm path and closes the dialog only when the fragment allows it. Any other mode
 * runs the dismiss listener and always closes the dialog.
 */
package app.clicks;

import android.view.View;

public final class DialogClickHandler implements View.OnClickListener {
    public final int mode;
    public final AlertDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        // Mode is fixed at construction, so each button needs its own instance.
        switch (this.mode) {
            case 0: {
                AlertDialogFragment alertDialogFragment = this.fragment;
                AlertDialogFragment.ConfirmListener confirmListener = alertDialogFragment.confirmListener;
                // Throws when fragment is null, before any listener runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialogFragment, "this$0");
                // The dialog's own confirm listener, called only when it has been set.
                if (alertDialogFragment.confirmListener != null) {
                    alertDialogFragment.confirmListener.onConfirm();
                }
                // The confirm path leaves the dialog open when shouldDismiss() returns false.
                if (alertDialogFragment.shouldDismiss()) {
                    alertDialogFragment.dismiss();
                }
                return;
            }
            default: {
                AlertDialogFragment alertDialogFragment = this.fragment;
                AlertDialogFragment.ConfirmListener confirmListener = alertDialogFragment.confirmListener;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialogFragment, "this$0");
                // Unlike the confirm path, this path closes the dialog unconditionally, after the
                // optional dismiss listener.
                if (alertDialogFragment.dismissListener != null) {
                    alertDialogFragment.dismissListener.onAction();
                }
                alertDialogFragment.dismiss();
                return;
            }
        }
    }

    public DialogClickHandler(AlertDialogFragment alertDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = alertDialogFragment;
    }
}
