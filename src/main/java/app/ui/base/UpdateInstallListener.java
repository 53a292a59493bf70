/*
 * Watches the progress of an in-app update install and clears the app's upgrade-required flag once
 * the update is downloaded or installed.
 */
package app.ui.base;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.ns.rbkassetmanagement.common.App;
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateInstallListener implements InstallStateUpdatedListener {
    public final AppUpdateManager appUpdateManager;

    public final YSRBaseActivity activity;

    public UpdateInstallListener(AppUpdateManager appUpdateManager, YSRBaseActivity activity) {
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
    }

    @Override // com.google.android.play.core.install.InstallStateUpdatedListener
    public final void onStateUpdate(InstallState it) {
        AppUpdateManager manager = this.appUpdateManager;
        YSRBaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        int installState = it.installStatus();
        // 11 = downloaded, 4 = installed
        if (installState != 11) {
            // Any other status returns without touching the flag; the downloaded case only clears
            // the flag and keeps the listener registered.
            if (installState != 4) {
                return;
            }
            // After installation, the listener stored on the activity, not this object, is
            // unregistered from the manager so it gets no further states; then the flag is
            // cleared.
            InstallStateUpdatedListener updateListener = activity.installStateListener;
            if (updateListener != null) {
                manager.unregisterListener(updateListener);
                App.Companion.setUpgradeRequired(App.appContext, false);
                return;
            }
            // Reaching this point means the activity's listener field was never set, which Kotlin
            // reports as an uninitialized property error.
            Intrinsics.throwUninitializedPropertyAccessException("updateListener");
            throw null;
        }
        App.Companion.setUpgradeRequired(App.appContext, false);
    }
}
