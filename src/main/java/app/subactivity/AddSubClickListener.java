/*
 * Click listener for the add-sub-activity screen whose mode chooses the action. Mode 0 calls
 * prepareNavigation on the fragment and then navigates to attendance with the fragment's
 * attendedCount, which AttendanceUploadObserver fills from the server. Any other mode shows
 * progress and posts an EnableFormRunnable to run later.
 */
package app.subactivity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import lansavel.polambadi.ui.week2.activity2.AddSubActivityFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddSubClickListener implements View.OnClickListener {
    public final int mode;
    public final AddSubActivityFragment fragment;

    public AddSubClickListener(AddSubActivityFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Navigate on with the attended farmers count
                AddSubActivityFragment addSubActivityFragment = this.fragment;
                Intrinsics.checkNotNullParameter(addSubActivityFragment, "this$0");
                // prepareNavigation runs before attendedCount is read, so the directions carry
                // whatever count it leaves behind.
                addSubActivityFragment.prepareNavigation();
                NavController findNavController = FragmentKt.findNavController(addSubActivityFragment);
                AddSubActivityToAttendanceDirections navigateToDestination = new AddSubActivityToAttendanceDirections(addSubActivityFragment.attendedCount, "");
                findNavController.navigate(navigateToDestination);
                return;
            }
            default: {
                // Show progress, then run the delayed task after one second
                AddSubActivityFragment addSubActivityFragment = this.fragment;
                Intrinsics.checkNotNullParameter(addSubActivityFragment, "this$0");
                addSubActivityFragment.showProgress();
                // A Handler on the main looper makes the runnable run on the UI thread. Each click
                // posts its own runnable, so two quick clicks queue two.
                Handler handler = new Handler(Looper.getMainLooper());
                EnableFormRunnable enableFormRunnable = new EnableFormRunnable(addSubActivityFragment);
                handler.postDelayed(enableFormRunnable, 1000L);
                return;
            }
        }
    }
}
