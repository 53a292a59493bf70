/*
 * Handles two clicks on BalletBoxTestFragment, chosen by kind. Kind 0 navigates to farmers
 * attendance, and any other value shows progress and then runs ShowUploadControlsRunnable one
 * second later on the main thread.
 */
package app.sylato.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import lansavel.polambadi.ui.week1.activity3.BalletBoxTestFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BalletBoxClickHandler implements android.view.View.OnClickListener {

    // Selects which click action this handler performs
    public final int kind;
    public final BalletBoxTestFragment fragment;

    public BalletBoxClickHandler(BalletBoxTestFragment balletBoxTestFragment, int i) {
        this.kind = i;
        this.fragment = balletBoxTestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BalletBoxTestFragment f = this.fragment;
                Intrinsics.checkNotNullParameter(f, "this$0");
                NavController findNavController = FragmentKt.findNavController(f);
                // This passes the present count last stored in unusedIndex by
                // BalletBoxAttendanceObserver kind 0.
                findNavController.navigate(new ToFarmersAttendanceDirections(f.unusedIndex));
                return;
            default:
                BalletBoxTestFragment f2 = this.fragment;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                f2.showProgress();
                // The 1000 ms delay is posted to the main looper, so the runnable runs on the UI
                // thread.
                new Handler(Looper.getMainLooper()).postDelayed(new ShowUploadControlsRunnable(f2), 1000L);
                return;
        }
    }
}
