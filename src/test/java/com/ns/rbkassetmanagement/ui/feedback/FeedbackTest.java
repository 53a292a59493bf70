/*
 * Signs in, goes from the dashboard card through the menu screen to the feedback form, chooses
 * entries at three spinner levels, types a message and submits. It then checks that the server's
 * feedback store keeps the message with leafId "111", and that the screen closes afterwards.
 */
package com.ns.rbkassetmanagement.ui.feedback;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.rbk_activities.MainActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedbackTest {

    /** Picks the entry at this position once the spinner shows it. */
    private static void pick(FeedbackActivity screen, Spinner spinner, int position) {
        // The visibility and count checks let the helper wait for a spinner that appears or fills
        // only after an earlier choice; it needs more than position entries before choosing.
        assertTrue(Device.await(() -> spinner.getVisibility() == View.VISIBLE && spinner.getAdapter() != null
                && spinner.getAdapter().getCount() > position, 10_000));
        Device.choose(spinner, position);
        // Settling after each choice gives the next spinner level time to appear before pick is
        // called for it.
        Device.settle(screen);
    }

    @Test
    public void rbkUserSendsFeedbackOfAChosenTypeAndTheServerKeepsIt() {
        Activity dashboard = LoginTest.signIn("9000000001");
        Device.tap(((PerformanceActivity) dashboard).mBinding.mCardMao);
        Activity more = Device.settle(dashboard);
        assertEquals(MainActivity.class, more.getClass());
        Device.tap(more.findViewById(R.id.feedback_layout));
        FeedbackActivity screen = (FeedbackActivity) Device.settle(more);

        // Infrastructure, then Building, then Needs repair.
        pick(screen, screen.binding.releasedSpinner, 1);
        pick(screen, screen.binding.spinnerInfrastructure, 1);
        pick(screen, screen.binding.spinnerCondition, 1);
        Device.type(screen.binding.amountInput, "The roof leaks when it rains");
        Device.tap(screen.binding.submitButton);

        // Polls the whole feedback snapshot as text until the typed message shows up, for up to 10
        // 000 ms.
        assertTrue(Device.await(() -> String.valueOf(HostRunner.server().store().snapshot("feedback"))
                .contains("The roof leaks when it rains"), 10_000));
        String kept = String.valueOf(HostRunner.server().store().snapshot("feedback"));
        // leafId is matched as the JSON string "111", quotes included, so a number stored without
        // quotes would fail.
        assertTrue(kept, kept.contains("\"leafId\":\"111\""));
        assertTrue(Device.await(screen::isFinishing, 5_000));
    }
}
