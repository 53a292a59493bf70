package com.ns.rbkassetmanagement.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.asset.core.tracking.LocationUpdateCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>This service requests fused location updates using a {@link JobService}. The tracking
 * start time, end time and track days are read from the job extras.
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
public class MyLocationServices extends JobService {
    //Location Details
    public Location lastLocation = null;
    public String logTag = "Service";
    public LocationCallback locationCallback = null;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public LocationManager locationManager;
    public JobParameters jobParams;
    public int startTrackTime;
    public int endTrackTime;
    public String[] trackDays;

    public MyLocationServices() {
    }

    /**
     * Parses time components to instantiate a Date object.
     *
     * @param timeStr Specific time value as String.
     * @return Date object encapsulating the parsed time components.
     */
    public final Date parseTime(String timeStr) {
        // 24-hour pattern, parsed to the epoch day in the default time zone. For example, "09:30"
        // becomes 09:30 local on 1 January 1970.
        String parsePattern = "HH:mm";
        SimpleDateFormat format = new SimpleDateFormat(parsePattern, Locale.getDefault());
        try {
            return format.parse(timeStr);
        } catch (ParseException e) {
            // A failed parse gives the epoch instant. In a UTC time zone that equals a successful
            // parse of "00:00".
            return new Date(0);
        }
    }

    /**
     * Finishes the job and asks for it to be rescheduled.
     *
     * @param myService JobService instance for stopping service processing.
     */
    public static void finishJob(MyLocationServices myService) {
        // Passing true asks JobScheduler to reschedule the job using its back-off criteria.
        myService.jobFinished(myService.jobParams, true);
    }

    @Override
    public void onDestroy() {
        stopUpdates();
        super.onDestroy();
    }

    /** Ends the location updates this service asked for, if it asked for any. */
    private void stopUpdates() {
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Reads the tracking window from the job extras and starts location updates once the
     * location settings are satisfied.
     *
     * @param params References to information regarding the job that was passed to jobFinished.
     * @return True, so the job stays active until jobFinished(JobParameters, boolean) is called.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        jobParams = params;
        // getInt returns 0 when a key is absent, and getStringArray returns null.
        startTrackTime = params.getExtras().getInt("start_track_time");
        endTrackTime = params.getExtras().getInt("end_track_time");
        trackDays = params.getExtras().getStringArray("track_days");

        //Fused API Location
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Desired interval is 4000 ms. The fastest interval of 2000 ms caps how often updates
        // arrive when other requests deliver them sooner.
        locationRequest.setInterval(2 * 2000); // milliseconds
        locationRequest.setFastestInterval(2 * 1000);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());

        locationCallback = new LocationUpdateCallback(this);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);
        // Updates are requested only after the settings check succeeds. On failure nothing is
        // requested, yet the job still reports itself as running.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener((OnSuccessListener<LocationSettingsResponse>) locationSettingsResponse -> {
            // Either fine or coarse permission is enough. With neither, the listener returns
            // without requesting updates.
            if (ContextCompat.checkSelfPermission(MyLocationServices.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MyLocationServices.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Callbacks run on the main thread.
            fusedLocationClient.requestLocationUpdates(locationRequest,
                    locationCallback,
                    Looper.getMainLooper());
        });

        task.addOnFailureListener(e -> {
            // Unsatisfied location settings are ignored
        });

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        //keep the job running
        return true;
    }

    /**
     * Called when the job is stopped.
     *
     * @param params Specifies information regarding the job whose execution should be stopped.
     * @return True, so the job is rescheduled according to the back-off criteria specified.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        stopUpdates();
        // Returning true asks for a reschedule whenever the system stops the job.
        return true;
    }
}
