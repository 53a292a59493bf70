/*
 * Covers the tour diary. A user picks a visible day in the diary's date strip and the title must
 * change to show it. Creating a plan must confirm with an alert whose OK returns to the diary. The
 * remarks form must refuse an empty submission in a set order of checks, then accept a complete
 * one. The confirm helper is shared by both flows; it checks the alert's text, taps OK and returns
 * the screen that follows.
 */
package com.ns.rbkassetmanagement.ui.tour_Dairy;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TourDairyTest {

    /** Taps OK on the screen's alert that shows this message and returns the screen it opens. */
    private static Activity confirm(Activity screen, String message) {
        // The alert is found by its "dismissable_alert" tag. The assertion compares its message
        // text before OK is pressed, and the screen that settles afterwards is returned.
        DialogFragment alert = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("dismissable_alert");
        assertEquals(message, String.valueOf(((android.widget.TextView) alert.requireView().findViewById(R.id.messageTv)).getText()));
        Device.tap(alert.requireView().findViewById(R.id.btPositive));
        return Device.settle(screen);
    }

    @Test
    public void planIsCreatedFromTheDiaryAndARemarkIsSubmitted() {
        Activity dashboard = LoginTest.signIn("9000000002");
        ActivityTourDairy diary = (ActivityTourDairy) Device.open(new Intent(dashboard, ActivityTourDairy.class));
        assertTrue(diary.binding.itemList.getAdapter().getItemCount() > 0);
        // The date strip shows days side by side; the last day on screen, tapped, becomes the title.
        android.view.View day = null;
        // Keeps the last child that has a click listener and is at least partly on screen;
        // getGlobalVisibleRect returns false for a child that has scrolled fully off.
        for (int i = 0; i < diary.binding.itemList.getChildCount(); i++) {
            android.view.View cell = diary.binding.itemList.getChildAt(i);
            if (cell.hasOnClickListeners() && cell.getGlobalVisibleRect(new android.graphics.Rect())) day = cell;
        }
        assertNotNull("a day of the strip on screen", day);
        String date = String.valueOf(((android.widget.TextView) day.findViewById(R.id.dateofalendarTv)).getText());
        String today = String.valueOf(diary.binding.titleText.getText());
        Device.tap(day);
        assertNotEquals(today, String.valueOf(diary.binding.titleText.getText()));
        // The day is matched with spaces around it, so a day of 5 does not match a title that
        // shows 15.
        assertTrue(String.valueOf(diary.binding.titleText.getText()).contains(" " + date + " "));

        Device.tap(diary.binding.actionButton);
        ActivityCreatePlan plan = (ActivityCreatePlan) Device.settle(diary);
        // The plan is created from the form's starting values, with no fields filled in.
        Device.tap(plan.binding.createButton);
        Device.settle(plan);
        assertEquals(ActivityTourDairy.class, confirm(plan, "Your Plan for the week has been created successfully").getClass());
        // After the confirmation, the plan screen is finishing and the diary is on top.
        assertTrue(plan.isFinishing());

        RemarksActivity remarks = (RemarksActivity) Device.open(new Intent(dashboard, RemarksActivity.class));
        // Nothing answered: the form says what is missing and stays.
        Device.tap(remarks.binding.submitButton);
        // The checks run in this order: plan executed first, then description. The message must
        // match exactly, trailing space included.
        assertEquals("Please select plan executed or not ", ShadowToast.getTextOfLatestToast());
        Device.tap(remarks.binding.planExecutedCheckBox);
        Device.tap(remarks.binding.submitButton);
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast());

        Device.type(remarks.binding.descriptionET, "Visited the RBK and met the farmers");
        Device.tap(remarks.binding.submitButton);
        Device.settle(remarks);
        // A complete remark is confirmed by an alert whose OK also returns to the diary.
        assertEquals(ActivityTourDairy.class, confirm(remarks, "Your response Submitted Successfully").getClass());
        assertTrue(remarks.isFinishing());
    }
}
