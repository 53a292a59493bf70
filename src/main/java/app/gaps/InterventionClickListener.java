/*
 * Handles two kinds of click on a ProductionInterventionFragment, chosen by mode. Mode 0 navigates
 * to the add-gaps destination. Any other mode shows progress and posts EnableUiRunnable to run one
 * second later on the main thread.
 */
package app.gaps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import lansavel.polambadi.ui.week1.activity5.ProductionInterventionFragment;

public final class InterventionClickListener implements View.OnClickListener {
    public final int mode;
    public final ProductionInterventionFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ProductionInterventionFragment productionInterventionFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productionInterventionFragment, "this$0");
                // The arguments "intervention_gaps", " " and 111 are passed as-is to the
                // navigation action.
                FragmentKt.findNavController(productionInterventionFragment).navigate(new ActionProductionInterventionFragmentToAddGapsFragment("intervention_gaps", " ", 111));
                return;
            }
            default: {
                ProductionInterventionFragment productionInterventionFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productionInterventionFragment, "this$0");
                productionInterventionFragment.showProgress();
                // A Handler bound to the main looper runs EnableUiRunnable on the UI thread after
                // 1000 ms, whatever thread the click arrived on.
                new Handler(Looper.getMainLooper()).postDelayed(new EnableUiRunnable(productionInterventionFragment), 1000L);
                return;
            }
        }
    }

    public InterventionClickListener(ProductionInterventionFragment productionInterventionFragment, int mode) {
        this.mode = mode;
        this.fragment = productionInterventionFragment;
    }
}
