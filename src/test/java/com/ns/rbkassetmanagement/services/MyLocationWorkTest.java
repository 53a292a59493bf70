/*
 * The test runs MyLocationWork by hand with TestWorkerBuilder, takes its private location callback
 * by reflection and feeds it one location, then counts what the host server keeps under tracking.
 * The first run falls inside the stored track hours and must add one point carrying the signed-in
 * mobile and the latitude given; the second runs after the window is moved past the present hour
 * and must add nothing. Logging out at the end must leave every work tagged periodicWorkRequest
 * cancelled.
 */
package com.ns.rbkassetmanagement.services;

import android.app.Activity;
import android.location.Location;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.ns.rbkassetmanagement.common.App;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.prefs.PreferenceStore;
import host.Device;
import host.HostRunner;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyLocationWorkTest {

    /** One run of the work as the scheduler starts it; the fused provider then hands its callback a fix. */
    private static void runWithFix(Activity context, double latitude) throws Exception {
        // doWork is called directly, not through WorkManager, so the test decides when each run
        // happens.
        MyLocationWork work = TestWorkerBuilder.from(context, MyLocationWork.class, Executors.newSingleThreadExecutor()).build();
        assertTrue(work.doWork() instanceof androidx.work.ListenableWorker.Result.Success);
        // The callback is read after doWork so the test gets the one this run holds; calling it
        // delivers the location as the fused provider would.
        Field callback = MyLocationWork.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        // Latitude differs per run so each posted point can be told apart.
        fix.setLongitude(80.8);
        ((LocationCallback) callback.get(work)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
    }

    private static int points() {
        return HostRunner.server().store().snapshot("tracking").size();
    }

    @Test
    public void maoWorkPostsTheFixInsideTheTrackHoursAndNothingOutside() throws Exception {
        Activity dashboard = LoginTest.signIn("9000000002");
        int before = points();
        runWithFix(dashboard, 16.61);
        assertTrue(Device.await(() -> points() == before + 1, 5_000));
        // The new point is the one at index before, appended after the count was taken.
        String point = String.valueOf(HostRunner.server().store().snapshot("tracking").get(before));
        assertTrue(point, point.contains("\"mobile\":\"9000000002\"") && point.contains("\"latitude\":\"16.61\""));

        // A window that starts after the present hour: the next run posts nothing.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // e.g. at hour 23, % 24 gives start 0 and end 1.
        PreferenceStore.YPreference.edit().putInt("start_track_time", (hour + 1) % 24)
                .putInt("end_track_time", (hour + 2) % 24).commit();
        runWithFix(dashboard, 16.62);
        // A wait whose condition is never true just lets one second pass, so a late post would
        // still be counted.
        Device.await(() -> false, 1_000);
        Device.quiet();
        assertEquals(before + 1, points());

        // Logging out cancels the tracking work.
        App.Companion.logout(dashboard, false);
        for (WorkInfo info : WorkManager.getInstance(dashboard).getWorkInfosByTag("periodicWorkRequest").get()) {
            assertEquals(WorkInfo.State.CANCELLED, info.getState());
        }
    }
}
