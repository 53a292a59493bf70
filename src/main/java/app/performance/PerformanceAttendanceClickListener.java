/*
 * Routes taps on the performance screen's buttons, one listener instance per button, with the int
 * given at construction choosing the branch in onClick. Most branches compare the activity's
 * userType with the RBK, MAO and ADA role strings, then open a section, start another screen, or
 * show a denial or notice. For MAO and ADA, attendance also reads flags from
 * PreferenceStore.YPreference.
 */
package app.performance;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.chc.activities.CHCActivity;
import com.ns.rbkassetmanagement.ui.notification.NotificationActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;

import app.prefs.PreferenceStore;

import kotlin.text.StringsKt;

/**
 * Click handler of the performance screen; {@link #action} selects which button it serves.
 */
public final class PerformanceAttendanceClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick the cases below; every other value, negative ones included, reaches the
     * notifications branch.
     */
    public final int action;
    public final PerformanceActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    PerformanceActivity activity = this.activity;
                    activity.openSection(1);
                    return;
                }
            case 1:
                {
                    PerformanceActivity activity = this.activity;
                    // StringsKt.equals with ignoreCase true ignores letter case and accepts null.
                    // A null userType, like any unlisted role, therefore matches no branch, and
                    // the tap does nothing.
                    if (StringsKt.equals(activity.userType, activity.getString(R.string.str_user_rbk), true)) {
                        activity.openAttendance();
                    } else if (StringsKt.equals(activity.userType, activity.getString(R.string.str_user_mao), true)) {
                        SharedPreferences preferences = PreferenceStore.YPreference;
                        // A missing is_mao_attendance key reads as false, so MAO users see the
                        // coming-soon message until the flag is stored as true.
                        if (preferences.getBoolean("is_mao_attendance", false)) {
                            activity.openAttendance();
                        } else {
                            activity.showMessage(activity.getResources().getString(R.string.str_coming_soon));
                        }
                    } else if (StringsKt.equals(activity.userType, activity.getString(R.string.str_user_ada), true)) {
                        SharedPreferences preferences = PreferenceStore.YPreference;
                        // ADA gets the same gate, keyed on is_ADA_attendance, whose letter case
                        // differs from the MAO key.
                        if (preferences.getBoolean("is_ADA_attendance", false)) {
                            activity.openAttendance();
                        } else {
                            activity.showMessage(activity.getResources().getString(R.string.str_coming_soon));
                        }
                    }
                    return;
                }
            case 2:
                {
                    PerformanceActivity activity = this.activity;
                    if (StringsKt.equals(activity.userType, activity.getString(R.string.str_user_rbk), true)) {
                        // Only RBK may open section 3; MAO, ADA and any other type get
                        // showAccessDenied.
                        activity.openSection(3);
                    } else {
                        activity.showAccessDenied();
                    }
                    return;
                }
            case 3:
                {
                    PerformanceActivity activity = this.activity;
                    if (StringsKt.equals(activity.userType, activity.getString(R.string.str_user_rbk), true)) {
                        activity.startActivity(new Intent(activity, CHCActivity.class));
                    } else {
                        activity.showAccessDenied();
                    }
                    return;
                }
            default:
                {
                    PerformanceActivity activity = this.activity;
                    // Offline taps show showNoInternet instead of starting NotificationActivity.
                    if (activity.isNetworkAvailable()) {
                        activity.startActivity(new Intent(activity, NotificationActivity.class));
                    } else {
                        activity.showNoInternet();
                    }
                    return;
                }
        }
    }

    public PerformanceAttendanceClickListener(PerformanceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
