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
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TourDairyTest {

    /** Taps OK on the screen's alert that shows this message and returns the screen it opens. */
    private static Activity confirm(Activity screen, String message) {
        DialogFragment alert = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("dismissable_alert");
        assertEquals(message, String.valueOf(((android.widget.TextView) alert.requireView().findViewById(R.id.messageTv)).getText()));
        alert.requireView().findViewById(R.id.btPositive).performClick();
        return Device.settle(screen);
    }

    @Test
    public void planIsCreatedFromTheDiaryAndARemarkIsSubmitted() {
        Activity dashboard = LoginTest.signIn("9000000002");
        ActivityTourDairy diary = (ActivityTourDairy) Device.open(new Intent(dashboard, ActivityTourDairy.class));
        assertTrue(diary.binding.itemList.getAdapter().getItemCount() > 0);

        diary.binding.actionButton.performClick();
        ActivityCreatePlan plan = (ActivityCreatePlan) Device.settle(diary);
        plan.binding.createButton.performClick();
        Device.settle(plan);
        assertEquals(ActivityTourDairy.class, confirm(plan, "Your Plan for the week has been created successfully").getClass());
        assertTrue(plan.isFinishing());

        RemarksActivity remarks = (RemarksActivity) Device.open(new Intent(dashboard, RemarksActivity.class));
        // Nothing answered: the form says what is missing and stays.
        remarks.binding.submitButton.performClick();
        assertEquals("Please select plan executed or not ", ShadowToast.getTextOfLatestToast());
        remarks.binding.planExecutedCheckBox.setChecked(true);
        remarks.binding.submitButton.performClick();
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast());

        remarks.binding.descriptionET.setText("Visited the RBK and met the farmers");
        remarks.binding.submitButton.performClick();
        Device.settle(remarks);
        assertEquals(ActivityTourDairy.class, confirm(remarks, "Your response Submitted Successfully").getClass());
        assertTrue(remarks.isFinishing());
    }
}
