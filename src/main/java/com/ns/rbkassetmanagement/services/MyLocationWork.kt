/*
 * Runs as a WorkManager job that takes one high-accuracy location fix and posts it to the server.
 * It sends only if GPS is on, the time is inside the configured tracking hours and today is a
 * configured tracking day; the post holds latitude, longitude and a mock-location flag. doWork
 * gets the LocationManager and calls requestLocationUpdates, which builds the request and
 * callback, checks the device location settings and only then registers for updates. The hours and
 * days are read from PreferenceStore once, when the worker is constructed, and everything after
 * registration happens later in the callback.
 */
package com.ns.rbkassetmanagement.services

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.location.BaseResponseCallback
import app.networking.ApiClientHolder
import app.prefs.PreferenceStore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MyLocationWork(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private var locationManager: LocationManager? = null

    private var fusedLocationClient: FusedLocationProviderClient? = null

    private var locationRequest: LocationRequest? = null

    private var locationCallback: LocationCallback? = null

    /**
     * Tracking window in whole hours of the day, 10 and 18 when no preference is stored, fixed for
     * the lifetime of this worker.
     */
    private val startTrackTime = PreferenceStore.getInt("start_track_time", 10)
    private val endTrackTime = PreferenceStore.getInt("end_track_time", 18)
    /**
     * Day numbers as Calendar.DAY_OF_WEEK strings, 1 for Sunday to 7 for Saturday; stays null when
     * no track_days set is stored, and then no location is sent.
     */
    private var dayList: Array<String>? = null

    init {
        PreferenceStore.getStringSet("track_days").apply {
            if (this != null) {
                dayList = this.toTypedArray()
            }
        }
    }


    private var lastLocation: Location? = null
    var workTag = "Work"

    private fun requestLocationUpdates() {
        locationRequest = LocationRequest.create()

        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Asks for fixes about every 4 s, accepting them as often as every 2 s.
        locationRequest?.interval = 4000
        locationRequest?.fastestInterval = 2000

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext)

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {

                if (locationResult.equals(null)) return

                for (location in locationResult.locations) {
                    if (location != null) {
                        lastLocation = location
                        // Unregisters on the first non-null location, so the callback stops
                        // receiving further updates after that fix.
                        fusedLocationClient?.removeLocationUpdates(locationCallback!!)
                        if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            val tempStartTime = startTrackTime
                            val tempEndTime = endTrackTime
                            val calendar1 = Calendar.getInstance()
                            // All three times are parsed onto the same day, so only hour and
                            // minute decide the comparison.
                            val currenttime = parseTime("${calendar1.get(Calendar.HOUR_OF_DAY)}:${calendar1.get(Calendar.MINUTE)}")
                            val starttime = parseTime("$tempStartTime:00")
                            val endtime = parseTime("$tempEndTime:00")
                            // Both bounds are exclusive: with the defaults 10 and 18, 10:00 and
                            // 18:00 are rejected while 10:01 and 17:59 pass.
                            if (starttime.before(currenttime) && endtime.after(currenttime)) {
                                var dayEnable = false
                                if (dayList != null) {
                                    // Compared as text, so a stored set holding "2" enables
                                    // Mondays.
                                    val day = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK).toString()
                                    dayEnable = dayList!!.contains(day)
                                }
                                if (dayEnable) {
                                    val map: MutableMap<String, String?> = java.util.HashMap()
                                    map["latitude"] = "" + lastLocation?.latitude.toString()
                                    map["longitude"] = "" + lastLocation?.longitude.toString()
                                    map["isMockLatLng"] = "" + lastLocation?.isFromMockProvider.toString()
                                    sendLocationToServer(map)
                                }
                            }
                        }
                    }
                }
            }
        }

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest!!)
        val locationSettingsRequest = builder.build()

        val settingsClient = LocationServices.getSettingsClient(context)
        val task = settingsClient.checkLocationSettings(locationSettingsRequest)

        // Updates are requested only after the settings check succeeds; on failure no request is
        // made and this run reports nothing.
        task.addOnSuccessListener {
            fusedLocationClient?.requestLocationUpdates(
                locationRequest!!,
                locationCallback!!,
                Looper.myLooper()
            )
        }

        // A worker has no activity from which the user could be asked to change the settings
        task.addOnFailureListener { }
    }

    /**
     * Returns Date(0) instead of throwing when the text cannot be parsed as HH:mm.
     */
    private fun parseTime(time: String): Date {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        return try {
            sdf.parse(time)
        } catch (e: ParseException) {
            Date(0)
        }
    }


    private fun sendLocationToServer(map: MutableMap<String, String?>) {
        ApiClientHolder.instance.client.sendMAOLocation(map).enqueue(BaseResponseCallback(this))
    }

    /**
     * Returns as soon as the callback is registered, without waiting for a fix, and reports
     * success even when setup throws, so WorkManager does not retry the run.
     */
    override fun doWork(): Result {
        try {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            requestLocationUpdates()
        } catch (ignored: Exception) {
            return Result.success()
        }
        return Result.success()
    }
}
