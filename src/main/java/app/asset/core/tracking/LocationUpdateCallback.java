/*
 * Handles fused location results for a one-shot tracking job: it keeps the first non-null fix on
 * the service, stops further updates, and then either uploads the fix or ends the job. Its shared
 * state is all on MyLocationServices (lastLocation, the location client, the location manager,
 * tracking hours and days). Every handled fix ends in MyLocationServices.finishJob, either
 * directly or from the upload's callbacks.
 */
package app.asset.core.tracking;

import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse;
import com.ns.rbkassetmanagement.services.MyLocationServices;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.networking.ApiClientHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Location updates of {@link MyLocationServices}: the first fix stops the updates, and it is posted
 * to user/tracking only while GPS is on, inside the tracking hours of the job and on a tracked day.
 * The job is finished (and rescheduled) once the fix is handled.
 */
public class LocationUpdateCallback extends LocationCallback {
    /**
     * The service whose fields this callback reads and writes and whose job it finishes.
     */
    public final MyLocationServices service;

    public LocationUpdateCallback(MyLocationServices service) {
        this.service = service;
    }

    @Override
    public void onLocationResult(@NonNull LocationResult locationResult) {
        // Only the first non-null location is used; the return below leaves the loop right after
        // it.
        for (Location location : locationResult.getLocations()) {
            if (location == null) {
                continue;
            }
            service.lastLocation = location;
            // Updates are removed before the upload, so later results can't start a second send
            // for the same job.
            service.fusedLocationClient.removeLocationUpdates(this);
            // A null locationManager or a disabled GPS provider skips the upload. Because of the
            // && order, the time and day checks run only when GPS is on.
            if (service.locationManager != null
                    && service.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && isTrackingTime() && isTrackingDay()) {
                sendLocationToServer(location);
            } else {
                // A fix that is not sent still ends the job here.
                MyLocationServices.finishJob(service);
            }
            return;
        }
    }

    /** Both bounds are strict, as in MyLocationWork: with 10 and 18, 10:01 to 17:59 are inside. */
    private boolean isTrackingTime() {
        Calendar calendar = Calendar.getInstance();
        // Hour and minute are joined without zero padding, e.g. 9:05 becomes "9:5", and this value
        // goes through the same parseTime as the two bounds.
        Date currentTime = service.parseTime(calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
        // Appending ":00" turns an hour into that hour's first minute, e.g. 18 becomes "18:00".
        Date startTime = service.parseTime(service.startTrackTime + ":00");
        Date endTime = service.parseTime(service.endTrackTime + ":00");
        return startTime.before(currentTime) && endTime.after(currentTime);
    }

    /** The days are Calendar.DAY_OF_WEEK digits, "1" (Sunday) to "7" (Saturday). */
    private boolean isTrackingDay() {
        // With no day list, no day is tracked.
        if (service.trackDays == null) {
            return false;
        }
        // The day is compared as a string, so entries in trackDays must be bare digits; an entry
        // such as "02" or " 2" never matches.
        String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        return Arrays.asList(service.trackDays).contains(day);
    }

    private void sendLocationToServer(Location location) {
        // Every value is sent as a string, e.g. latitude 17.385 becomes "17.385", and the mock
        // flag becomes "true" or "false".
        Map<String, String> map = new HashMap<>();
        map.put("latitude", String.valueOf(location.getLatitude()));
        map.put("longitude", String.valueOf(location.getLongitude()));
        // isFromMockProvider reports whether the fix came from a mock location provider.
        map.put("isMockLatLng", String.valueOf(location.isFromMockProvider()));
        // The call is asynchronous, so the job ends only inside these callbacks, whether the call
        // returns a response or fails.
        ApiClientHolder.getInstance().client.sendMAOLocation(map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                // Any HTTP response, error codes included, ends the job; the body is not read.
                MyLocationServices.finishJob(service);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                MyLocationServices.finishJob(service);
            }
        });
    }
}
