/*
 * Forwards each location update to the pending location callback held by the activity, if one is
 * set at that moment.
 */
package app.ui.base;

import android.location.Location;

import com.google.android.gms.location.LocationListener;
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity;
import imagefx.PendingLocationCallback;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateListener implements LocationListener {
    public final YSRLocationBaseActivity activity;

    public LocationUpdateListener(YSRLocationBaseActivity ysrLocationBaseActivity) {
        activity = ysrLocationBaseActivity;
    }

    @Override // com.google.android.gms.location.LocationListener
    public final void onLocationChanged(Location location) {
        YSRLocationBaseActivity ysrLocationBaseActivity = this.activity;
        Intrinsics.checkNotNullParameter(ysrLocationBaseActivity, "this$0");
        Intrinsics.checkNotNullParameter(location, "location");
        // The callback is read again on every update, so replacing or clearing it on the activity
        // takes effect for the next location; with none set, the update is dropped.
        PendingLocationCallback callback2 = ysrLocationBaseActivity.pendingLocation;
        if (callback2 != null) {
            callback2.accept(location);
        }
    }
}
