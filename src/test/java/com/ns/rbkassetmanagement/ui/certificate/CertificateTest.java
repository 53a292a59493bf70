/*
 * The test goes the user's way from the dashboard to the certificate screen, waits for the year
 * list from the host server, and checks two months: one graded without a certificate, where the
 * PDF button stays hidden, and one with a certificate, whose button writes a PDF. It then waits
 * for the notification that follows, finds the single file with that month's name in Download and
 * checks that it is a one-page PDF.
 */
package com.ns.rbkassetmanagement.ui.certificate;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
// Real drawing, so that the PDF page holds the certificate as the screen draws it.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificateTest {

    /** Picks the year in the spinner and the month's chip, as the user taps them. */
    private static void choose(CertificateActivity screen, int yearIndex, int month) {
        Device.choose(screen.findViewById(R.id.spinner_Year), yearIndex);
        Device.await(() -> false, 200);
        // Month chips carry the month number as their id, e.g. 11 for the November file checked
        // below.
        Device.tap(screen.findViewById(R.id.cg_MonthList).findViewById(month));
        Device.await(() -> false, 200);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void signedInUserMakesTheCertificatePdfOfAGradedMonth() throws Exception {
        Activity dashboard = LoginTest.signIn("9000000001");
        Device.tap(((PerformanceActivity) dashboard).mBinding.mCardMao);
        Activity more = Device.settle(dashboard);
        Device.tap(more.findViewById(R.id.certificate_layout));
        CertificateActivity screen = (CertificateActivity) Device.settle(more);
        Spinner years = screen.findViewById(R.id.spinner_Year);
        // Ten seconds are allowed for the years to arrive; exactly two entries must be listed.
        assertTrue(Device.await(() -> years.getAdapter() != null && years.getAdapter().getCount() == 2, 10_000));
        assertEquals("2024", String.valueOf(years.getAdapter().getItem(0)));

        // December 2024 is graded but gives no certificate: the grade shows, the PDF button does not.
        choose(screen, 0, 12);
        assertEquals("Poor", text(screen, R.id.tv_Status));
        assertEquals(screen.getString(R.string.str_no_certificate), text(screen, R.id.tv_NoDataMsg));
        // Not VISIBLE accepts both GONE and INVISIBLE.
        assertTrue(screen.findViewById(R.id.btn_CreatePdf).getVisibility() != View.VISIBLE);

        choose(screen, 0, 11);
        assertEquals("Good", text(screen, R.id.tv_Status));
        Device.tap(screen.findViewById(R.id.btn_CreatePdf));
        Device.settle(screen);
        NotificationManager notifications = screen.getSystemService(NotificationManager.class);
        // The file is looked for only once a notification has been posted.
        assertTrue(Device.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty(), 10_000));

        // Matched by prefix and extension only, whatever follows the prefix; exactly one such file
        // must exist.
        File[] written = new File(Environment.getExternalStorageDirectory(), "Download")
                .listFiles((dir, name) -> name.startsWith("YSR_Certificate_November_2024_") && name.endsWith(".pdf"));
        assertEquals(1, written.length);
        // ISO-8859-1 maps each byte to one char, so binary parts of the PDF survive and its text
        // markers can be searched.
        String pdf = new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        // "/Type /Page" followed by any character but "s" counts page objects and skips the "/Type
        // /Pages" tree node.
        Matcher pages = Pattern.compile("/Type /Page[^s]").matcher(pdf);
        int count = 0;
        while (pages.find()) count++;
        assertEquals(1, count);
    }
}
