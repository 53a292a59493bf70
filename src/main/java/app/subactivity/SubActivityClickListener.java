/*
 * Click listener for the sub-activities screen whose mode picks the action. Mode 0 navigates to
 * the add-sub-activity screen with the fragment's isWeek2A3 flag, its activity id as text, and the
 * week id stored in shared preferences. Any other mode shows progress and posts an
 * UpdateSubActivitiesRunnable to run later on the main thread.
 */
package app.subactivity;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import lansavel.polambadi.ui.week2.activity2.SubActivitesFragment;

import app.ui.Prefs;

import kotlin.jvm.internal.Intrinsics;

public final class SubActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final SubActivitesFragment fragment;

    public SubActivityClickListener(SubActivitesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Navigate to the add sub activity screen with the activity id and the stored week id
                SubActivitesFragment subActivitesFragment = this.fragment;
                Intrinsics.checkNotNullParameter(subActivitesFragment, "this$0");
                NavController findNavController = FragmentKt.findNavController(subActivitesFragment);
                boolean isWeek2A3 = subActivitesFragment.isWeek2A3;
                // Both ids are sent as strings; for example, an activity id of 17 becomes "17".
                String rbkId = String.valueOf(subActivitesFragment.getRbkActivityId());
                SharedPreferences preference = Prefs.preference;
                // Prefs.preference must be set before this click. Otherwise
                // throwUninitializedPropertyAccessException throws, and the throw null after it is
                // never reached.
                if (preference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                // A missing weekId key reads as 0, so the destination then receives "0".
                String weekId = String.valueOf(preference.getInt("weekId", 0));
                Intrinsics.checkNotNullParameter(rbkId, "rbkid");
                Intrinsics.checkNotNullParameter(weekId, "rbkweekid");
                findNavController.navigate(new AddNewSubActivityDirections(isWeek2A3, rbkId, weekId));
                return;
            }
            default: {
                // Show progress, then run the delayed update after one second
                SubActivitesFragment subActivitesFragment = this.fragment;
                Intrinsics.checkNotNullParameter(subActivitesFragment, "this$0");
                subActivitesFragment.showProgress();
                // A Handler on the main looper makes the runnable run on the UI thread. Each click
                // posts its own runnable, so repeated clicks queue several updates.
                Handler handler = new Handler(Looper.getMainLooper());
                UpdateSubActivitiesRunnable updateSubActivitiesRunnable = new UpdateSubActivitiesRunnable(subActivitesFragment);
                handler.postDelayed(updateSubActivitiesRunnable, 1000L);
                return;
            }
        }
    }
}
