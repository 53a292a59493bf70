/*
 * Adds a one-shot, high-accuracy location fix from Google Play services to the base screen.
 * onCreate builds and connects a GoogleApiClient; once it connects, onConnected either asks for
 * fine location permission or starts updates, and a later permission grant starts them too.
 * startLocationUpdates requests fixes every 3 seconds and checks device location settings,
 * launching the system resolution with request code 1 when settings must change; a successful
 * resolution retries, and a cancelled one finishes the activity. Fixes flow through
 * locationListener into lastLocation and locationCallback, and the client is disconnected once a
 * non-null fix reaches the callback.
 */
package com.ns.rbkassetmanagement.ui.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import app.core.main.listeners.callbacks.LocationUpdateCallback;

import java.util.ArrayList;

public class LocationBaseActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Created by startGPS from onCreate; the listener and onDestroy are the places that disconnect
     * it.
     */
    public GoogleApiClient googleApiClient;

    /**
     * Most recent fix, set from getLastLocation and from each listener update; it can be null when
     * no fix is known.
     */
    public Location lastLocation;

    /**
     * Request code for the settings resolution screen, checked in onActivityResult; it differs
     * from the crop code 203 handled by the parent.
     */
    private static final int PERFORM_LOCATION_REQUEST = 1;
    private static final int LOCATION_PERMISSION = 2;

    /**
     * Receives fixes from locationListener; while it is null, updates keep arriving and the client
     * stays connected.
     */
    public LocationUpdateCallback locationCallback;

    synchronized private void startGPS() {
        // enableAutoManage ties the client to this activity's lifecycle with client id 0, and the
        // explicit connect call starts the first connection at once.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();
    }

    public final void startLocationUpdates() {
        // All three conditions must hold, otherwise nothing happens; this is called from
        // onConnected, after a permission grant, and after a successful settings resolution.
        if (googleApiClient != null && googleApiClient.isConnected() && locationListener != null) {
            if (hasFineLocationPermission()) {
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                LocationRequest mLocationRequest = new LocationRequest();
                // Interval and fastest interval are both 3000 ms, so fixes are requested about
                // every 3 seconds at high accuracy.
                mLocationRequest.setInterval(3000);
                mLocationRequest.setFastestInterval(3000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
                builder.setAlwaysShow(true);
                // Updates are requested before the settings check, so they are already registered
                // while the resolution dialog is pending.
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, locationListener);
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                        .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                            @Override
                            public void onResult(LocationSettingsResult result) {
                                final Status status = result.getStatus();
                                switch (status.getStatusCode()) {
                                    case LocationSettingsStatusCodes.SUCCESS:
                                        // On success the last known fix is pushed straight through
                                        // the listener; if it is null, lastLocation becomes null
                                        // and no callback fires.
                                        if (hasLocationPermission(LocationBaseActivity.this)) {
                                            lastLocation = LocationServices.FusedLocationApi
                                                    .getLastLocation(googleApiClient);

                                            if (locationListener != null)
                                                locationListener.onLocationChanged(lastLocation);
                                        }
                                        break;
                                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                        try {
                                            // Shows the system dialog for changing settings; its
                                            // outcome arrives in onActivityResult under
                                            // PERFORM_LOCATION_REQUEST, and a failure to send it
                                            // is ignored.
                                            status.startResolutionForResult(LocationBaseActivity.this, PERFORM_LOCATION_REQUEST);
                                        } catch (IntentSender.SendIntentException ignored) {
                                        }
                                        break;
                                }
                            }
                        });
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startGPS();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base crop handling still sees request code 203.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Check for the integer request code originally supplied
            case PERFORM_LOCATION_REQUEST:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        startLocationUpdates();
                        break;

                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        finish();
                        break;

                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects only when still connected; once a fix has been delivered to
        // locationCallback, the listener has already disconnected it.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    public final boolean hasFineLocationPermission() {
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Only fine location is requested; the answer arrives in onRequestPermissionsResult.
        if (!hasFineLocationPermission()) {
            ArrayList<String> requiredPermissions = new ArrayList<>();

            requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

            String[] permissions = requiredPermissions.toArray(new String[requiredPermissions.size()]);

            ActivityCompat.requestPermissions(
                    LocationBaseActivity.this,
                    permissions,
                    LOCATION_PERMISSION);
        } else {
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // lastLocation is set even when location is null; the callback and the disconnect
            // happen only when both the callback and the fix are non-null, which makes the
            // delivered fix one-shot.
            lastLocation = location;
            if (locationCallback != null && location != null) {
                locationCallback.onLocationUpdate(location);
                if (googleApiClient != null && googleApiClient.isConnected())
                    googleApiClient.disconnect();
            }
        }
    };

    /**
     * Static wrapper the settings callback uses to check permission on a given activity.
     */
    public static boolean hasLocationPermission(LocationBaseActivity activity) {
        return activity.hasFineLocationPermission();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code and grant array are not consulted; permission is rechecked directly, so
        // a denial simply leaves updates off.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }
}
