/*
 * Handles taps on the performance screen's navigation buttons, with the action given at
 * construction picking what onClick does. Two branches open sections unconditionally. Two check
 * the activity's userType case-insensitively against role strings before opening a section or the
 * task-creation screen. Any other action opens notifications when the network is available.
 */
package app.performance;

import android.content.Intent;
import android.view.View;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.models.TaskInfoBundle;
import com.ns.rbkassetmanagement.ui.notification.NotificationActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.tasks.create_task.AddTaskActivity;

import kotlin.text.StringsKt;

/**
 * Click handler of the performance screen; {@link #action} selects which button it serves.
 */
public final class PerformanceRouteClickListener implements View.OnClickListener {
    /**
     * Values 0 through 3 pick the cases below; any other value, negative included, falls to the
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
                    activity.openSection(2);
                    return;
                }
            case 2:
                {
                    PerformanceActivity activity = this.activity;
                    // Only the MAO role may create a visit task here. The bundle is prefilled with
                    // the MAO activity type and the visit-RBK activity name, with no existing task
                    // or details, and is passed under the TASK_INFO_BUNDLE key.
                    if (StringsKt.equals(activity.userType, activity.getString(R.string.str_user_mao), true)) {
                        TaskInfoBundle bundle = new TaskInfoBundle.TaskInfoBuilder()
                                .setActivityType(activity.getString(R.string.str_mao_activity))
                                .setActivityName(activity.getString(R.string.str_mao_visit_rbk)).setTask(null)
                                .setTaskDetails(null).build();
                        Intent intent = new Intent(activity, AddTaskActivity.class);
                        intent.putExtra("TASK_INFO_BUNDLE", bundle);
                        activity.startActivity(intent);
                    } else {
                        activity.showAccessDenied();
                    }
                    return;
                }
            case 3:
                {
                    PerformanceActivity activity = this.activity;
                    // Section 4 is open to RBK, MAO and ADA, each compared ignoring case; a null
                    // userType or any other role gets showAccessDenied.
                    if (StringsKt.equals(activity.userType, activity.getString(R.string.str_user_rbk), true)) {
                        activity.openSection(4);
                    } else if (StringsKt.equals(activity.userType, activity.getString(R.string.str_user_mao), true)) {
                        activity.openSection(4);
                    } else if (StringsKt.equals(activity.userType, activity.getString(R.string.str_user_ada), true)) {
                        activity.openSection(4);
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

    public PerformanceRouteClickListener(PerformanceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
