/*
 * Handles the outcome of a location settings check for the activity it was built with. With status
 * code 0 and location permission granted, the last known fused location goes to the activity's
 * location listener. Status code 6 asks Play services to start a resolution, and other codes do
 * nothing.
 */
package app.ui.base;

import android.content.IntentSender;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsCallback implements ResultCallback {
    public final YSRLocationBaseActivity activity;

    public LocationSettingsCallback(YSRLocationBaseActivity ysrLocationBaseActivity) {
        activity = ysrLocationBaseActivity;
    }

    @Override // com.google.android.gms.common.api.ResultCallback
    public final void onResult(Result result) {
        YSRLocationBaseActivity ysrLocationBaseActivity = this.activity;
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        Intrinsics.checkNotNullParameter(ysrLocationBaseActivity, "this$0");
        Intrinsics.checkNotNullParameter(locationSettingsResult, "result");
        Status status = locationSettingsResult.getStatus();
        Intrinsics.checkNotNullExpressionValue(status, "result.status");
        int statusCode = status.getStatusCode();
        // Codes other than 0 and 6 return at once; a code of 0 without location permission also
        // ends with no effect.
        if (statusCode != 0) {
            if (statusCode != 6) {
                return;
            }
            try {
                // The resolution result comes back to the activity with request code 1. If the
                // intent cannot be sent, the exception is dropped and nothing else happens.
                status.startResolutionForResult(ysrLocationBaseActivity, 1);
            } catch (IntentSender.SendIntentException ignored) {
            }
        } else if (ysrLocationBaseActivity.hasLocationPermission()) {
            FusedLocationProviderApi fusedLocationProviderApi = LocationServices.FusedLocationApi;
            GoogleApiClient googleApiClient = ysrLocationBaseActivity.googleApiClient;
            // googleApiClient must have been set on the activity first; if it is still null, this
            // raises Kotlin's uninitialized property error instead of returning.
            if (googleApiClient != null) {
                Location lastLocation = fusedLocationProviderApi.getLastLocation(googleApiClient);
                LocationListener locationListener = ysrLocationBaseActivity.locationListener;
                // When no listener is registered or no last location is known, the result is
                // dropped without any other request.
                if (locationListener != null && lastLocation != null) {
                    locationListener.onLocationChanged(lastLocation);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("googleApiClient");
            throw null;
        }
    }
}
