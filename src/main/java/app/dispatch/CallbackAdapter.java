package app.dispatch;

import android.os.Looper;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ns.rbkassetmanagement.services.MyLocationWork;
import com.ns.rbkassetmanagement.ui.rbk_activities.MainActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.more.MoreFragment;
import com.ns.rbkassetmanagement.utils.Lockable;

import app.galvevel.bankdetails.BankDetailsFragment;
import app.tasks.TaskListFragment;
import app.ui.base.BaseListFragment;
import support.Intrinsics;
import imagefx.ActionCallback;

import java.util.concurrent.CountDownLatch;

/**
 * One class serves many unrelated callback interfaces. Each constructor records a type code and a
 * target, and each interface method casts target back according to that code. A method called on
 * an instance built for another type either fails the cast with ClassCastException or runs a
 * default branch with the wrong target.
 */
public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, RotationProvider.Listener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, OnSuccessListener, Lockable, ActionCallback, SwipeRefreshLayout.OnRefreshListener {
    // selects which captured target the shared callback methods work on
    public final int type;
    /**
     * Never reassigned. Its runtime class always matches the constructor that set type, and every
     * cast below relies on that.
     */
    public final Object target;

    /**
     * Type codes are fixed per constructor and read by the switches below. Changing a code here
     * without changing the matching case sends calls to the default branch.
     */
    public CallbackAdapter(Camera2CameraControl camera2CameraControl) {
        this.type = 0;
        this.target = camera2CameraControl;
    }

    public CallbackAdapter(CameraRepository cameraRepository) {
        this.type = 1;
        this.target = cameraRepository;
    }

    public CallbackAdapter(DeferrableSurface deferrableSurface) {
        this.type = 2;
        this.target = deferrableSurface;
    }

    public CallbackAdapter(CameraController cameraController) {
        this.type = 4;
        this.target = cameraController;
    }

    public CallbackAdapter(WorkInitializer workInitializer) {
        this.type = 6;
        this.target = workInitializer;
    }

    public CallbackAdapter(ClientHealthMetricsStore clientHealthMetricsStore) {
        this.type = 5;
        this.target = clientHealthMetricsStore;
    }

    public CallbackAdapter(Task task) {
        this.type = 11;
        this.target = task;
    }

    public CallbackAdapter(ListenableFuture future) {
        this.type = 3;
        this.target = future;
    }

    public CallbackAdapter(CrashlyticsNativeComponentDeferredProxy proxy) {
        this.type = 7;
        this.target = proxy;
    }

    public CallbackAdapter(SessionReportingCoordinator coordinator) {
        this.type = 8;
        this.target = coordinator;
    }

    public CallbackAdapter(RemoteConfigManager remoteConfigManager) {
        this.type = 10;
        this.target = remoteConfigManager;
    }

    public CallbackAdapter(MyLocationWork myLocationWork) {
        this.type = 12;
        this.target = myLocationWork;
    }

    public CallbackAdapter(MoreFragment moreFragment) {
        this.type = 14;
        this.target = moreFragment;
    }

    public CallbackAdapter(CountDownLatch latch) {
        this.type = 9;
        this.target = latch;
    }

    public CallbackAdapter(BankDetailsFragment bankDetailsFragment) {
        this.type = 13;
        this.target = bankDetailsFragment;
    }

    public CallbackAdapter(TaskListFragment taskListFragment) {
        this.type = 15;
        this.target = taskListFragment;
    }

    public CallbackAdapter(BaseListFragment baseListFragment) {
        this.type = 16;
        this.target = baseListFragment;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The default branch serves type 3, the ListenableFuture constructor. Only types 0 to 3
        // are valid here.
        switch (this.type) {
            case 0:
                return Camera2CameraControl.h((Camera2CameraControl) this.target, completer);
            case 1:
                return CameraRepository.a((CameraRepository) this.target, completer);
            case 2:
                return DeferrableSurface.b((DeferrableSurface) this.target, completer);
            default:
                return Futures.a((ListenableFuture) this.target, completer);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Only valid for type 7. There is no switch, so the cast is the only check.
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override // androidx.camera.view.RotationProvider.Listener
    public final void onRotationChanged(int rotation) {
        // Only valid for type 4. There is no switch here either.
        CameraController.a((CameraController) this.target, rotation);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Type 5 loads metrics, and the default branch serves type 6.
        switch (this.type) {
            case 5:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override
    public final void onAction() {
        // Valid for type 15 only. requireActivity throws IllegalStateException if the fragment is
        // not attached, and the cast assumes MainActivity hosts it.
        Fragment taskListFragment = (TaskListFragment) this.target;
        Intrinsics.checkNotNullParameter(taskListFragment, "this$0");
        ((MainActivity) taskListFragment.requireActivity()).selectHomeTab();
    }

    @Override
    public final void onRefreshRequested() {
        // Valid for type 14 only.
        MoreFragment moreFragment = (MoreFragment) this.target;
        Intrinsics.checkNotNullParameter(moreFragment, "this$0");
        MoreFragment.refreshData(moreFragment);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Valid for type 16 only.
        BaseListFragment baseListFragment = (BaseListFragment) this.target;
        int defaultIndex = BaseListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(baseListFragment, "this$0");
        baseListFragment.refreshData();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Types 8 and 9 pass the incoming task on. The default branch serves type 11 and pairs the
        // captured task with the incoming one.
        switch (this.type) {
            case 8:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, task);
            case 9:
                return Utils.c((CountDownLatch) this.target, task);
            default:
                return FirebaseRemoteConfig.h((Task) this.target, task);
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Type 10 expects a Boolean result. The default branch serves type 12 and expects a
        // LocationSettingsResponse.
        switch (this.type) {
            case 10:
                RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
                return;
            default:
                MyLocationWork locationWork = (MyLocationWork) this.target;
                LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) obj;
                Intrinsics.checkNotNullParameter(locationWork, "this$0");
                // Either fine or coarse location permission is enough, and comparing with 0 tests
                // for PackageManager.PERMISSION_GRANTED. Without either permission the call
                // returns without requesting updates.
                if (ContextCompat.checkSelfPermission(locationWork.context, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(locationWork.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    FusedLocationProviderClient fusedLocationProviderClient = locationWork.fusedLocationClient;
                    // A null client skips the request silently. When the client is set,
                    // locationRequest and locationCallback are expected to be set too.
                    if (fusedLocationProviderClient != null) {
                        LocationRequest locationRequest = locationWork.locationRequest;
                        Intrinsics.checkNotNull(locationRequest);
                        LocationCallback locationCallback = locationWork.locationCallback;
                        Intrinsics.checkNotNull(locationCallback);
                        // Updates are delivered on the main looper, so locationCallback runs on
                        // the main thread.
                        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
