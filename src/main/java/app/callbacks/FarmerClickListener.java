/*
 * Handles clicks for PreliminaryGroupsFragment, with action selecting one of two behaviours.
 * Action 0 navigates with a ToTorroVikAction carrying the "UPDATE FARMERS" label. Any other value
 * shows progress and schedules a GroupsRefreshTask on the main thread about one second later.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import lansavel.polambadi.ui.obrelix.ps_act_one.PreliminaryGroupsFragment;

public final /* synthetic */ class FarmerClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ PreliminaryGroupsFragment fragment;

    public /* synthetic */ FarmerClickListener(PreliminaryGroupsFragment preliminaryGroupsFragment, int action) {
        this.action = action;
        this.fragment = preliminaryGroupsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PreliminaryGroupsFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // findNavController needs the fragment to sit inside a navigation host when
                // clicked, or it throws.
                FragmentKt.findNavController(fragment).navigate(new ToTorroVikAction(false, null, "UPDATE FARMERS", -1));
                return;
            default:
                PreliminaryGroupsFragment fragment2 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.showProgress();
                // Posting to the main looper keeps the task on the UI thread; the 1000 ms delay
                // leaves the progress indicator shown for at least that long.
                new Handler(Looper.getMainLooper()).postDelayed(new GroupsRefreshTask(fragment2), 1000L);
                return;
        }
    }
}
