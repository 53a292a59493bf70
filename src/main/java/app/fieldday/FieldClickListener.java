/*
 * Click handler for a FieldActivity, where the type chosen at construction selects one of two
 * actions. Type 0 navigates to the farmers attendance screen and passes the int stored under "fat"
 * in the shared preferences. Any other type first checks that the field day details have loaded
 * and that at least one image is attached, and shows a toast and stops if either check fails. When
 * both pass, it shows progress and launches the submit job as a coroutine in the view model's
 * scope, using the view model's exception handler.
 */
package app.fieldday;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import lansavel.polambadi.ui.week14.FieldActivity;

import com.ns.rbkassetmanagement.R;

import java.util.Collection;

import app.ui.Prefs;
import app.ui.ViewUtilsKt;

public final class FieldClickListener implements View.OnClickListener {
    // 0: navigate on with the stored "fat" value, otherwise: submit the field day
    public final int type;
    public final FieldActivity activity;

    public FieldClickListener(FieldActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FieldActivity fieldActivity = this.activity;
                NavController manager = FragmentKt.findNavController(fieldActivity);
                SharedPreferences sharedPreferences = Prefs.preference;
                // getInt returns 0 when no "fat" value has been stored, so the destination then
                // receives 0.
                ActionFieldActivityToFarmersAttendanceFragment directions = new ActionFieldActivityToFarmersAttendanceFragment(sharedPreferences.getInt("fat", 0));
                manager.navigate(directions);
                return;
            }
            default: {
                FieldActivity fieldActivity = this.activity;
                // Null details mean nothing has loaded yet, so submission is refused with an alert
                // toast.
                if (fieldActivity.fieldDayDetails == null) {
                    String string = fieldActivity.getString(R.string.filed_day_alert);
                    ViewUtilsKt.showToast(fieldActivity, string);
                    return;
                }
                Collection collection = fieldActivity.imageList;
                // A null list and an empty list are both treated as having no images.
                if (collection == null || collection.isEmpty()) {
                    String string2 = fieldActivity.getString(R.string.image_validation_msg);
                    ViewUtilsKt.showToast(fieldActivity, string2);
                    return;
                }
                // Progress is shown before the launch because the job runs asynchronously and
                // onClick returns right away.
                fieldActivity.showProgress();
                FieldViewModel fieldViewModel = fieldActivity.fieldViewModel;
                // With CoroutineStart.DEFAULT the job is scheduled immediately. Exceptions it
                // throws go to the view model's exception handler rather than back to this click.
                kotlinx.coroutines.BuildersKt.launch(fieldViewModel.scope, fieldViewModel.getExceptionHandler(), kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new SubmitActivityJob(fieldViewModel).submitActivity(launchContinuation));
                return;
            }
        }
    }
}
