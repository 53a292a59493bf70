/*
 * Checks RBK attendance end to end. A user signs in, opens the attendance screen from the
 * dashboard, reports a fix beside the RBK and checks in, and the test counts today's marks in the
 * server store. After the confirmation closes the screen, reopening it must show a count of 1 and
 * an event on today's day of the month. A second check-in the same day must be refused and leave
 * the count at 1. The helpers share the opening of the screen, the location fix and the counting
 * of marks.
 */
package com.ns.rbkassetmanagement.ui.rbk_attendance;

import android.location.Location;
import android.widget.TextView;

import com.applandeo.materialcalendarview.EventDay;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Calendar;

import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AttendanceTest {

    /**
     * This is the text a stored record for user 101 on today's date contains; LocalDate's toString
     * gives the date as yyyy-MM-dd. It is computed once, when the class loads.
     */
    private static final String TODAYS_MARK = "\"user_id\":\"101\",\"attendance_date\":\"" + LocalDate.now() + "\"";

    /** Opens the attendance screen from the dashboard and waits for its month to load. */
    private static RBKAttendanceActivity openAttendance(PerformanceActivity dashboard) {
        Device.tap(dashboard.mBinding.mCardConstruction);
        RBKAttendanceActivity screen = (RBKAttendanceActivity) Device.settle(dashboard);
        TextView count = screen.findViewById(R.id.tv_attendanceValue);
        // A non-empty count is the sign that the month's data has arrived, so callers can read the
        // screen right away.
        assertTrue(Device.await(() -> count.getText().length() > 0, 10_000));
        return screen;
    }

    /** The fused location provider's part: a fix at the RBK of user 101 (16.5400, 80.8000). */
    private static void fixAtTheRbk(RBKAttendanceActivity screen) {
        Location fix = new Location("fused");
        fix.setLatitude(16.5401);
        fix.setLongitude(80.8002);
        // Calls the screen's listener directly, in place of the provider.
        screen.locationListener.onLocationChanged(fix);
    }

    private static int marksToday() {
        String marks = String.valueOf(HostRunner.server().store().snapshot("attendance"));
        // Counts occurrences by splitting. The limit of -1 keeps trailing empty pieces, so a match
        // at the very end still counts, and Pattern.quote makes the quotes and colons literal. For
        // example, "a X b X" split on X gives three pieces, which means two marks.
        return marks.split(java.util.regex.Pattern.quote(TODAYS_MARK), -1).length - 1;
    }

    @Test
    public void rbkUserChecksInAtTheRbkAndSeesTodayMarked() {
        PerformanceActivity dashboard = (PerformanceActivity) LoginTest.signIn("9000000001");
        RBKAttendanceActivity screen = openAttendance(dashboard);

        fixAtTheRbk(screen);
        Device.tap(screen.findViewById(R.id.tv_CheckIn));
        assertTrue(Device.await(() -> marksToday() == 1, 10_000));

        // The app confirms with the server's message; OK closes the screen.
        assertEquals("Attendance marked successfully",
                ((TextView) Device.inDialog(R.id.txt_dialog_msg)).getText().toString());
        Device.tapInDialog(R.id.btn_ok);
        // The screen closes after OK, so openAttendance below starts a fresh instance that loads
        // the month again.
        assertTrue(Device.await(screen::isFinishing, 5_000));

        // Opened again, the month shows today marked.
        RBKAttendanceActivity again = openAttendance(dashboard);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_attendanceValue)).getText().toString());
        boolean marked = false;
        for (EventDay day : again.getEvents()) {
            // Or-accumulates over the events, so a single event on today's day of the month is
            // enough.
            marked |= day.getCalendar().get(Calendar.DAY_OF_MONTH) == today;
        }
        assertTrue(marked);

        // A second check-in the same day is refused and not kept.
        fixAtTheRbk(again);
        Device.tap(again.findViewById(R.id.tv_CheckIn));
        assertTrue(Device.await(() -> Device.texts(again).contains("Attendance already marked for today"), 10_000));
        // The refused request must not have added a second record.
        assertEquals(1, marksToday());
    }
}
