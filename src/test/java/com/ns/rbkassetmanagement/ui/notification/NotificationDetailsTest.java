/*
 * Opens the notification list from the dashboard image, finds notification 9003 by id, and opens
 * its details. It checks the creation time shown, that the link leaves the app as a view intent,
 * and that tapping the first page's picture starts the PDF viewer exactly once, with the title and
 * a viewer URL ending in the circular's PDF address.
 */
package com.ns.rbkassetmanagement.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.models.NotificationListItem;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationDetailsTest {

    @Test
    public void notificationLinkGoesToTheBrowserAndItsPdfOpensInTheViewer() {
        // The MAO user: notification 9003 is theirs, with a link and a circular as PDF.
        Activity dashboard = LoginTest.signIn("9000000002");
        Device.tap(((PerformanceActivity) dashboard).mBinding.mImageRbk);
        NotificationActivity list = (NotificationActivity) Device.settle(dashboard);
        assertTrue(Device.await(() -> Device.texts(list).contains("Soil health card camp"), 10_000));
        // Device.quiet runs before the adapter's items are read, so the lookup by id sees the list
        // as loaded.
        Device.quiet();
        List<NotificationListItem> items = list.adapter.getItems();
        int position = 0;
        while (!"9003".equals(items.get(position).getId())) position++;
        Device.tap(list.mBinding.recyclerView.findViewHolderForAdapterPosition(position).itemView);
        NotificationDetailsActivity details = (NotificationDetailsActivity) Device.next(list, 5_000);

        // The server sends created_time in seconds, as the details screen reads it.
        String date = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(1722470400L * 1000);
        assertTrue(Device.texts(details).toString(), Device.texts(details).contains(date));

        Device.tap(details.findViewById(R.id.links));
        Device.settle(details);
        // The link must leave as an ACTION_VIEW intent carrying the link's address as its data.
        assertEquals(Intent.ACTION_VIEW, Device.outside().getAction());
        assertEquals("https://apis.fieldapp.example/circulars/soil-health", String.valueOf(Device.outside().getData()));

        ViewPager pages = details.findViewById(R.id.notificationVP);
        Device.tap(pages.getChildAt(0).findViewById(R.id.notification_Pic));
        Intent opened = shadowOf(details).getNextStartedActivity();
        // A second call that returns null shows that the picture tap started only one activity.
        assertNull("the viewer opens once", shadowOf(details).getNextStartedActivity());
        Activity viewer = Device.open(opened);
        assertEquals(PDFLoadActivity.class, viewer.getClass());
        assertTrue(Device.texts(viewer).contains("Soil health card camp"));
        // The web view is given a page whose url parameter holds the PDF address, so only the
        // ending of the loaded URL is checked.
        assertTrue(shadowOf((WebView) viewer.findViewById(R.id.webViewVideo)).getLastLoadedUrl()
                .endsWith("url=https://apis.fieldapp.example/circulars/soil-health-camps.pdf"));
    }
}
