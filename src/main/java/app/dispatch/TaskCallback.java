package app.dispatch;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity;

import app.ui.base.UpdateInstallListener;
import support.Intrinsics;

import java.util.Date;
import java.util.Map;

/**
 * One instance serves one callback. The constructor fixes type, target and argument, and each
 * interface method casts them back to the classes that constructor took.
 */
public final class TaskCallback implements Config.OptionMatcher, SynchronizationGuard.CriticalSection, TransportScheduleCallback, Continuation, OnSuccessListener {
    // selects which captured target and argument the shared callback methods work on
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskCallback(CaptureRequestOptions.Builder builder, Config config) {
        this.type = 0;
        this.target = builder;
        this.argument = config;
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public final boolean onOptionMatched(Config.Option option) {
        // Only valid for type 0.
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.target, (Config) this.argument, option);
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exc) {
        // Only valid for type 3.
        DataTransportCrashlyticsReportSender.b((TaskCompletionSource) this.target, (CrashlyticsReportWithSessionId) this.argument, exc);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(com.google.android.gms.tasks.Task task) {
        // Only valid for type 4.
        return ConfigFetchHandler.c((ConfigFetchHandler) this.target, (Date) this.argument, task);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Type 1 hands over an Iterable, and type 2 reaches the default branch with a Map.
        switch (this.type) {
            case 1:
                return Uploader.g((Uploader) this.target, (Iterable) this.argument);
            default:
                return Uploader.c((Uploader) this.target, (Map) this.argument);
        }
    }

    @Override // com.google.android.play.core.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Valid for type 5. The update decision reads the captured task's result, not obj, so that
        // task must already be complete.
        try {
            YSRBaseActivity ySRBaseActivity = (YSRBaseActivity) this.target;
            Task appUpdateInfoTask = (Task) this.argument;
            AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
            int noFlags = YSRBaseActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(ySRBaseActivity, "this$0");
            AppUpdateManager appUpdateManager = ySRBaseActivity.appUpdateManager;
            if (appUpdateManager != null) {
                int updateType = ySRBaseActivity.updateType;
                // Update type 1 is an immediate update and 0 a flexible one. Availability 2 or 3
                // means an update is available or a developer-triggered update is already in
                // progress. Any other updateType does nothing.
                if (updateType == 1) {
                    if ((((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() == 2 || ((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() == 3) && ((AppUpdateInfo) appUpdateInfoTask.getResult()).isUpdateTypeAllowed(1)) {
                        // The flow reports back through onActivityResult with UPDATE_REQUEST_CODE.
                        appUpdateManager.startUpdateFlowForResult((AppUpdateInfo) appUpdateInfoTask.getResult(), 1, ySRBaseActivity, ySRBaseActivity.UPDATE_REQUEST_CODE);
                    }
                } else if (updateType == 0 && (((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() == 2 || ((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() == 3)) {
                    if (((AppUpdateInfo) appUpdateInfoTask.getResult()).isUpdateTypeAllowed(0)) {
                        // The listener is registered before the flexible flow starts, so install
                        // state changes are reported while that flow runs. It is kept in
                        // installStateListener.
                        ySRBaseActivity.installStateListener = new UpdateInstallListener(appUpdateManager, ySRBaseActivity);
                        appUpdateManager.registerListener(ySRBaseActivity.installStateListener);
                        appUpdateManager.startUpdateFlowForResult((AppUpdateInfo) appUpdateInfoTask.getResult(), 0, ySRBaseActivity, ySRBaseActivity.UPDATE_REQUEST_CODE);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onSuccess with its declared signature.
            throw sneakyThrow(thrown);
        }
    }

    public TaskCallback(Uploader uploader, Iterable iterable) {
        this.type = 1;
        this.target = uploader;
        this.argument = iterable;
    }

    public TaskCallback(Uploader uploader, Map map) {
        this.type = 2;
        this.target = uploader;
        this.argument = map;
    }

    public TaskCallback(TaskCompletionSource taskCompletionSource, CrashlyticsReportWithSessionId reportWithSessionId) {
        this.type = 3;
        this.target = taskCompletionSource;
        this.argument = reportWithSessionId;
    }

    public TaskCallback(ConfigFetchHandler configFetchHandler, Date date) {
        this.type = 4;
        this.target = configFetchHandler;
        this.argument = date;
    }

    public TaskCallback(YSRBaseActivity ySRBaseActivity, Task appUpdateInfoTask) {
        this.type = 5;
        this.target = ySRBaseActivity;
        this.argument = appUpdateInfoTask;
    }

    // rethrows checked exceptions that onSuccess cannot declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates. The method never returns normally.
        throw (T) thrown;
    }
}
