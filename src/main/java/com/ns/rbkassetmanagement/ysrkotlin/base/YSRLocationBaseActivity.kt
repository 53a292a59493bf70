/*
 * Connects a Google Play services client when the activity is created and, once connected, starts
 * high-accuracy fused location updates that go to locationListener, while also checking the
 * device's location settings. onCreate connects the client, and onConnected then either asks for
 * fine-location permission with request code 2 or starts updates directly.
 * onRequestPermissionsResult retries the start once permission is granted. onActivityResult, for
 * request code 1, restarts updates on success or closes the activity on cancel. Updates start only
 * while the client is connected, a listener is set and fine-location permission is held.
 */
package com.ns.rbkassetmanagement.ysrkotlin.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import imagefx.PendingLocationCallback
import app.ui.base.LocationSettingsCallback
import app.ui.base.LocationUpdateListener

open class YSRLocationBaseActivity : YSRBaseActivity(),
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Assigned in onCreate; reading it before then, including from startLocationUpdates or
     * onDestroy, throws UninitializedPropertyAccessException.
     */
    lateinit var googleApiClient: GoogleApiClient
    @JvmField
    var pendingLocation: PendingLocationCallback? = null
    /**
     * Built with this activity at construction time; if it is set to null, startLocationUpdates
     * does nothing, because the non-null check runs before the listener is handed to the fused
     * API.
     */
    @JvmField
    var locationListener : LocationListener? = LocationUpdateListener(this)

    fun startLocationUpdates() {
        // If any of the three conditions fails, the method returns without requesting updates and
        // without checking settings.
        if (googleApiClient.isConnected && locationListener != null && hasLocationPermission()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
            val mLocationRequest = LocationRequest.create()

            // Update location every 100 ms
            mLocationRequest.interval = 100
            mLocationRequest.fastestInterval = 100
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            val locationSettingsRequestBuilder = LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest)
            // Allows the settings resolution dialog to be shown whenever the current device
            // settings do not satisfy the request.
            locationSettingsRequestBuilder.setAlwaysShow(true)
            // Updates are requested before the settings check below reports its result, so the two
            // proceed independently.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, locationListener!!)
            val result: PendingResult<LocationSettingsResult> = LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                    locationSettingsRequestBuilder.build())
            result.setResultCallback(LocationSettingsCallback(this))
        }
    }

    /**
     * Only fine location counts here, so a user who granted just coarse location gets false, and
     * updates never start.
     */
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1: location settings resolution request
        if (requestCode == 1) {
            // Any result other than OK or CANCELED is ignored, and request codes other than 1 are
            // handled only by super.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // All required changes were successfully made
                    startLocationUpdates()
                }
                Activity.RESULT_CANCELED -> {
                    finish()
                }
                else -> {
                }
            }
        }
    }


    /**
     * Runs after the connect call in onCreate succeeds; with permission missing, the start is
     * deferred until onRequestPermissionsResult.
     */
    override fun onConnected(arg0: Bundle?) {
        if (!hasLocationPermission()) {
            // 2: location permission request
            ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
            ), 2)
        } else {
            startLocationUpdates()
        }
    }

    override fun onConnectionFailed(arg0: ConnectionResult) {
    }

    override fun onConnectionSuspended(arg0: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks on the activity instance while the client is built and connected.
        synchronized(this) {
           googleApiClient = GoogleApiClient.Builder(this)
                   .enableAutoManage(this, AUTO_MANAGE_ID, this)
                   .addConnectionCallbacks(this)
                   .addOnConnectionFailedListener(this)
                   .addApi(LocationServices.API).build()
           googleApiClient.connect()
       }

   }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnects only while the client is still connected, so a client that is already down
        // is left alone.
        if(googleApiClient.isConnected){
            googleApiClient.disconnect()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Reads the current permission state rather than grantResults or requestCode, so any
        // permission result triggers a retry once fine location is held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        }
    }

    companion object {
        const val AUTO_MANAGE_ID = 0
    }
}
