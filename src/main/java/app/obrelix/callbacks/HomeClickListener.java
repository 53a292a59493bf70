/*
 * Handles two click actions on PSTwoHomeFragment, picked by id. Id 0 navigates to the WelsaTor
 * screen for the POLAMBADI survey. Any other id marks a submission as started by the user and
 * launches the survey submit coroutine.
 */
package app.obrelix.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoHomeFragment;

import app.welsator.WelsaTorViewModel;
import app.welsator.SubmitSurveyCoroutineKt;

import java.util.HashMap;

public final class HomeClickListener implements View.OnClickListener {
    public final int id;
    public final PSTwoHomeFragment fragment;

    public HomeClickListener(PSTwoHomeFragment pSTwoHomeFragment, int i) {
        this.id = i;
        this.fragment = pSTwoHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean z = true;
        switch (this.id) {
            case 0:
                PSTwoHomeFragment this$0 = this.fragment;
                int initFlag = PSTwoHomeFragment.staticInitFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavController findNavController = FragmentKt.findNavController(this$0);
                // Flag is cleared once 30 polambadi farmers have been surveyed
                if (this$0.polambadiFarmerCount >= 30) {
                    z = false;
                }
                // With 29 farmers surveyed the flag is true; at 30 or more it is false.
                // HomeResponseObserver's survey list handler sets polambadiFarmerCount.
                findNavController.navigate(new ToWelsaTorDirections("POLAMBADI", z));
                return;
            default:
                PSTwoHomeFragment this$02 = this.fragment;
                int initFlag2 = PSTwoHomeFragment.staticInitFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Set before the launch so that HomeResponseObserver's submission handler shows
                // its alerts. It is not cleared here.
                this$02.submitClicked = true;
                WelsaTorViewModel welsaTorViewModel = this$02.getWelsaTorViewModel();
                int i3 = this$02.surveyId;
                // An empty map is passed to submitSurvey along with the fragment's surveyId.
                HashMap<String, Integer> hashMap = new HashMap<>();
                // Launches the survey submission in the view model's scope
                kotlinx.coroutines.BuildersKt.launch(welsaTorViewModel.scope, welsaTorViewModel.getExceptionHandler(), kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.welsator.SubmitSurveyCoroutineKt.submitSurvey(hashMap, i3, welsaTorViewModel, launchContinuation));
                return;
        }
    }
}
