/*
 * Checks, against the test server, that opening an unread notification records a read for the
 * signed-in user, and that the list shown afterwards holds that notification as read. The open
 * helper taps the dashboard's bell and waits for a known title before it returns, so both passes
 * of the test read the adapter only after the list has loaded. The server's notification_reads
 * store is the shared state that links the tap on the first list to the contents of the second.
 */
package com.ns.rbkassetmanagement.ui.notification;

import android.app.Activity;

import com.ns.rbkassetmanagement.domain.models.NotificationListItem;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsTest {

    /** Opens the notifications from the dashboard's bell and waits for the lists to come in. */
    private static NotificationActivity open(Activity dashboard) {
        Device.tap(((PerformanceActivity) dashboard).mBinding.mImageRbk);
        NotificationActivity screen = (NotificationActivity) Device.settle(dashboard);
        // A wait of up to ten seconds for the seeded title. When the list never loads, the
        // assertion fails here rather than letting callers read an empty adapter.
        assertTrue(Device.await(() -> Device.texts(screen).contains("Kharif season plan"), 10_000));
        Device.quiet();
        return screen;
    }

    @Test
    public void openingAnUnreadNotificationMarksItReadOnTheServer() {
        // The ADA user: notification 9001 is everyone's and they have not read it.
        Activity dashboard = LoginTest.signIn("9000000003");
        NotificationActivity screen = open(dashboard);
        List<NotificationListItem> items = screen.adapter.getItems();
        assertEquals(1, items.size());
        assertEquals(Boolean.FALSE, items.get(0).is_read());

        Device.tap(screen.mBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(NotificationDetailsActivity.class, Device.next(screen, 5_000).getClass());
        // The read is checked in the text of the server's snapshot, so the JSON must match
        // exactly, key order and quoting included, for user 301 and notification 9001.
        assertTrue(Device.await(() -> String.valueOf(HostRunner.server().store().snapshot("notification_reads"))
                .contains("{\"user_id\":\"301\",\"notification_id\":\"9001\"}"), 5_000));
        // Finishing the list screen means the second open works on a new screen, whose items must
        // reflect the read recorded above.
        screen.finish();

        // Opened again, it comes only from the read list.
        List<NotificationListItem> again = open(dashboard).adapter.getItems();
        assertEquals(1, again.size());
        assertEquals("9001", again.get(0).getId());
        assertEquals(Boolean.TRUE, again.get(0).is_read());
    }
}
