/*
 * Handles the result of an in-app update check for YSRBaseActivity. It reads the activity's
 * AppUpdateManager and chosen update type, checks the AppUpdateInfo held by the stored task, and
 * starts the update flow with the activity's request code when an update is available and the type
 * is allowed.
 */
package app.dispatch;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity;

import app.ui.base.UpdateInstallListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * The in-app update check of YSRBaseActivity (type 5): once the update info arrives, an available
 * update starts the immediate or flexible flow. (The CameraX, datatransport, Crashlytics and
 * RemoteConfig callbacks R8 had merged in here are those libraries' own code and are left to
 * them.)
 */
public final class TaskCallback implements OnSuccessListener {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override // com.google.android.play.core.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        try {
            YSRBaseActivity ySRBaseActivity = (YSRBaseActivity) this.target;
            Task appUpdateInfoTask = (Task) this.argument;
            AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
            // Throws if the stored activity is null, before any update work is done.
            Intrinsics.checkNotNullParameter(ySRBaseActivity, "this$0");
            AppUpdateManager appUpdateManager = ySRBaseActivity.getAppUpdateManager();
            // Without a manager the callback ends and no flow starts.
            if (appUpdateManager != null) {
                int updateType = ySRBaseActivity.getUpdateType();
                // Type 1 is the Play Core immediate flow and 0 the flexible flow; other values do
                // nothing. Availability 2 means an update is available, and 3 means a
                // developer-triggered update is already in progress, so that flow is resumed.
                if (updateType == 1) {
                    if ((((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() == 2 || ((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() == 3) && ((AppUpdateInfo) appUpdateInfoTask.getResult()).isUpdateTypeAllowed(1)) {
                        appUpdateManager.startUpdateFlowForResult((AppUpdateInfo) appUpdateInfoTask.getResult(), 1, ySRBaseActivity, ySRBaseActivity.getUPDATE_REQUEST_CODE());
                    }
                } else if (updateType == 0 && (((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() == 2 || ((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() == 3)) {
                    if (((AppUpdateInfo) appUpdateInfoTask.getResult()).isUpdateTypeAllowed(0)) {
                        // The listener is stored on the activity and registered before the
                        // flexible flow starts, so install-state changes that occur during the
                        // download reach it.
                        ySRBaseActivity.installStateListener = new UpdateInstallListener(appUpdateManager, ySRBaseActivity);
                        appUpdateManager.registerListener(ySRBaseActivity.getInstallStateListener());
                        appUpdateManager.startUpdateFlowForResult((AppUpdateInfo) appUpdateInfoTask.getResult(), 0, ySRBaseActivity, ySRBaseActivity.getUPDATE_REQUEST_CODE());
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked ones included, propagates unchanged to the caller of onSuccess.
            throw sneakyThrow(thrown);
        }
    }

    public TaskCallback(YSRBaseActivity ySRBaseActivity, Task appUpdateInfoTask) {
        this.type = 5;
        this.target = ySRBaseActivity;
        this.argument = appUpdateInfoTask;
    }

    // rethrows checked exceptions that onSuccess cannot declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is.
        throw (T) thrown;
    }
}
