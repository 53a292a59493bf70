/*
 * Keeps three arguments as plain Objects and passes them, cast back to their types, to one static
 * call. execute hands them to DefaultScheduler.b; then hands them, plus the task it receives, to
 * FirebaseRemoteConfig.g.
 */
package scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// Shared callback holder: acts as a scheduler critical section or as a remote-config
// continuation, depending on which constructor filled the three slots.
public final class DeferredScheduleTask implements SynchronizationGuard.CriticalSection, Continuation {
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredScheduleTask(DefaultScheduler defaultScheduler, TransportContext transportContext, EventInternal eventInternal) {
        this.target = defaultScheduler;
        this.firstArg = transportContext;
        this.secondArg = eventInternal;
    }

    public DeferredScheduleTask(FirebaseRemoteConfig firebaseRemoteConfig, Task task, Task task2) {
        this.target = firebaseRemoteConfig;
        this.firstArg = task;
        this.secondArg = task2;
    }

    /**
     * Works only on an instance built with the scheduler constructor; on one built from
     * FirebaseRemoteConfig, the casts throw ClassCastException.
     */
    @Override
    public Object execute() {
        return DefaultScheduler.b((DefaultScheduler) this.target, (TransportContext) this.firstArg, (EventInternal) this.secondArg);
    }

    /**
     * Needs the FirebaseRemoteConfig constructor; the task received here is passed after the two
     * stored tasks.
     */
    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.target, (Task) this.firstArg, (Task) this.secondArg, task);
    }
}
