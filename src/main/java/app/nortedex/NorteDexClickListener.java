/*
 * Routes a click to one of three fragment actions, chosen by the index fixed at construction. 0
 * navigates to the farmers-attendance destination, 1 opens a yes/no alert built from
 * label_dialog_delete_gd, and any other value shows progress and then runs ShowFormRunnable one
 * second later on the main thread.
 */
package app.nortedex;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import lansavel.polambadi.ui.week3.activity4.NorteDexFragment;

import com.ns.rbkassetmanagement.R;

import dialogs.BaseFragment;

public final class NorteDexClickListener implements View.OnClickListener{
    public final NorteDexFragment fragment;
    public final int index;

    public NorteDexClickListener(NorteDexFragment fragment, int index){
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 or 1, including a negative one, falls through to the delayed-form
        // action.
        switch (index)
        {
            case 0:
                NorteDexClickListener.openFarmerDetails(fragment, view);
                break;
            case 1:
                NorteDexClickListener.confirmDelete(fragment, view);
                break;
            default:
                NorteDexClickListener.showFormDelayed(fragment, view);
                break;
        }
    }


    private static final void openFarmerDetails(final NorteDexFragment fragment, View view) {
        // fragment.index is read at click time, so it may hold the present-farmer count that
        // NorteDexListObserver writes into that field; the second argument is always an empty
        // string.
        FragmentKt.findNavController(fragment).navigate(new ActionNorteDexToFarmersAttendance(fragment.index, ""));
    }


    private static final void confirmDelete(NorteDexFragment fragment, View view) {
        String no = fragment.getString(R.string.label_dialog_delete_gd);
        String string = fragment.getString(R.string.no);
        // ResetSpinnerAction, built on this fragment, is handed to the alert as its callback object.
        fragment.showAlert(no, null, fragment.getString(R.string.yes), string, () -> kotlin.Unit.INSTANCE, new ResetSpinnerAction(fragment));
    }

    private static final void showFormDelayed(final NorteDexFragment fragment, View view) {
        fragment.showProgress();
        new Handler(Looper.getMainLooper()).postDelayed(new ShowFormRunnable(fragment), 1000L);
    }

}
